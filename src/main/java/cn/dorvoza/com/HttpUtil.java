/*
 * Sends HTTP requests with Apache HttpClient, creating a new DefaultHttpClient per call and
 * shutting down its connection manager in finally. The authenticated methods read the saved login
 * name, password and check key through PrefsHelper. They send these as headers, the password
 * passed through AppUtils.md5. Replies are read as UTF-8, and only on status 200, except in
 * postMultipartWithAuth, which reads the body at any status. getWithAuth and postFormWithAuth
 * treat a JSON reply holding a _reLogin key as a forced logout: they record it with saveReLogin
 * and return null.
 */
package cn.dorvoza.com;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {
    /**
     * Returns the body on status 200, or null on any other status or on a relogin reply; network
     * errors propagate as IOException.
     */
    public static String getWithAuth(String url, Context ctx) throws IOException {
        String result = null;
        PrefsHelper ph = new PrefsHelper(ctx);
        // Each value comes from its own preferences file, with an empty string when nothing is
        // saved.
        String username = new PrefsHelper(ctx).getString2("UserName", "name", "");
        String password = new PrefsHelper(ctx).getString2("PassWord", "password", "");
        String userCheckKey = new PrefsHelper(ctx).getString2("usercheckkey", "usercheckkey", "");
        HttpGet request = new HttpGet(url);
        request.setHeader("***", "******");
        request.setHeader("LoginID", username);
        request.setHeader("pkey", AppUtils.md5(password));
        request.setHeader("usercheckkey", userCheckKey);
        HttpClient client = new DefaultHttpClient();
        try {
        HttpResponse response = client.execute(request);
        // A non-200 status skips body parsing and leaves the result null.
        if (response.getStatusLine().getStatusCode() == 200) {
            result = EntityUtils.toString(response.getEntity(), "UTF-8");
            // A body that is not a JSON object throws JSONException, which is only printed, and
            // the raw text is still returned.
            try {
                JSONObject jo = new JSONObject(result);
                if (jo.has("_reLogin")) {
                    // Records the current login name and the server's _reLogin message, which also
                    // stamps relog_time in PrefsHelper.
                    ph.saveReLogin(true, username, jo.getString("_reLogin"));
                    // Blanking the stored password means later requests no longer send a value
                    // derived from the old password.
                    ph.saveString("PassWord", "password", "");
                    result = null;
                } else {
                    // A JSON reply without the key clears the relogin flag, message and login id,
                    // but leaves any earlier relog_time in place.
                    ph.saveReLogin(false, "", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        } finally {
            // Runs even when execute throws, so the connections of this one-off client are always
            // released.
            client.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * Sends only the fixed header, with no login values, and does no JSON check; the result is
     * null unless the status is 200.
     */
    public static String httpGet(String url) throws IOException {
        String result = null;
        HttpGet request = new HttpGet(url);
        request.setHeader("***", "******");
        HttpClient client = new DefaultHttpClient();
        try {
        HttpResponse response = client.execute(request);
        if (response.getStatusLine().getStatusCode() == 200) {
            result = EntityUtils.toString(response.getEntity(), "UTF-8");
        }
        } finally {
            client.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * Posts params as a UTF-8 URL-encoded form. Every exception, including I/O errors, is caught
     * and printed, so failures show up as a null return, never as a thrown exception.
     */
    public static String postFormWithAuth(String url, List params, Context ctx) {
        String result = null;
        PrefsHelper ph = new PrefsHelper(ctx);
        String username = new PrefsHelper(ctx).getString2("UserName", "name", "");
        String password = new PrefsHelper(ctx).getString2("PassWord", "password", "");
        String userCheckKey = new PrefsHelper(ctx).getString2("usercheckkey", "usercheckkey", "");
        HttpClient client = new DefaultHttpClient();
        HttpPost request = new HttpPost(url);
        request.setHeader("***", "******");
        request.setHeader("LoginID", username);
        request.setHeader("pkey", AppUtils.md5(password));
        request.setHeader("usercheckkey", userCheckKey);
        try {
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
            request.setEntity(entity);
            HttpResponse response = client.execute(request);
            if (response.getStatusLine().getStatusCode() == 200) {
                result = EntityUtils.toString(response.getEntity(), "UTF-8");
                try {
                    JSONObject jo = new JSONObject(result);
                    if (jo.has("_reLogin")) {
                        // Records the relogin but, unlike getWithAuth, keeps the stored password.
                        ph.saveReLogin(true, username, jo.getString("_reLogin"));
                        result = null;
                    } else {
                        ph.saveReLogin(false, "", "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * Same request as getWithAuth, but a relogin reply only turns off the locating flag and
     * returns null; saveReLogin is never called here.
     */
    public static String getWithAuthClearLocating(String url, Context ctx) throws IOException {
        String result = null;
        String username = new PrefsHelper(ctx).getString2("UserName", "name", "");
        String password = new PrefsHelper(ctx).getString2("PassWord", "password", "");
        String userCheckKey = new PrefsHelper(ctx).getString2("usercheckkey", "usercheckkey", "");
        HttpGet request = new HttpGet(url);
        request.setHeader("***", "******");
        request.setHeader("LoginID", username);
        request.setHeader("pkey", AppUtils.md5(password));
        request.setHeader("usercheckkey", userCheckKey);
        HttpClient client = new DefaultHttpClient();
        try {
        HttpResponse response = client.execute(request);
        if (response.getStatusLine().getStatusCode() == 200) {
            result = EntityUtils.toString(response.getEntity(), "UTF-8");
            try {
                JSONObject jo = new JSONObject(result);
                if (jo.has("_reLogin")) {
                    new PrefsHelper(ctx).setLocating(false);
                    result = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        } finally {
            client.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * Sends the multipart entity with the login headers and returns the body for any status code,
     * with no relogin check. Any upload progress comes from the entity itself while HttpClient
     * writes it out.
     */
    public static String postMultipartWithAuth(String url, ProgressHttpEntity entity, Context ctx) throws IOException {
        String username = new PrefsHelper(ctx).getString2("UserName", "name", "");
        String password = new PrefsHelper(ctx).getString2("PassWord", "password", "");
        String userCheckKey = new PrefsHelper(ctx).getString2("usercheckkey", "usercheckkey", "");
        HttpClient client = new DefaultHttpClient();
        HttpContext httpContext = new BasicHttpContext();
        HttpPost request = new HttpPost(url);
        request.setHeader("***", "******");
        request.setHeader("LoginID", username);
        request.setHeader("pkey", AppUtils.md5(password));
        request.setHeader("usercheckkey", userCheckKey);
        request.setEntity(entity);
        String result;
        try {
        HttpResponse response = client.execute(request, httpContext);
        result = EntityUtils.toString(response.getEntity(), "UTF-8");
        } finally {
            client.getConnectionManager().shutdown();
        }
        return result;
    }
}
