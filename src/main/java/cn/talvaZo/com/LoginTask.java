/*
 * Runs the login request off the UI thread and applies its outcome. onPreExecute fades the root
 * layout in. doInBackground builds the login URL from the activity's phone and password plus the
 * device IMEI and app version, then passes it to ServerResponseParser. onPostExecute fades the
 * layout out and acts on the parsed status: "1" stores the credentials, starts the location
 * service and opens the tab screen, while "0" shows the server's message in a dialog.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.Toast;

import cn.loc.com.MyLbsService;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PhoneValidator;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

import java.util.Dictionary;

/**
 * AsyncTask to log users in.
 * Sends username/password to the login service for validation.
 * If the login succeeds, the credentials are stored and the user is taken to
 * {@link TabHostFragmentActivity}.
 */
class LoginTask extends AsyncTask<String, String, Dictionary> {

    /** Parent activity */
    final LoginActivity activity;

    LoginTask(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Build login url and attempt to authenticate user.
     *
     * @param strings Login Arguments
     * @return Login server response
     */
    @Override
    protected Dictionary doInBackground(String... strings) {
        return fetchLoginResponse(strings);
    }

    /**
     * Display server output.
     *
     * @param dictionary Server response
     */
    @Override
    protected void onPostExecute(Dictionary dictionary) {
        applyLoginResult(dictionary);
    }

    @Override
    protected void onPreExecute() {
        AppUtils.fadeIn(activity.rootLayout);
    }

    protected Dictionary fetchLoginResponse(String... strings) {
        PhoneValidator validator = new PhoneValidator(activity);
        // Phone and password pass through Uri.encode so characters such as & or spaces cannot
        // split the query. The IMEI and version are appended as returned.
        String imei = validator.getImei();
        String myVersion = validator.getVersion();

        String urlStr = "http://app.example/webservice/login.asmx/LoginUser2?Username=" + Uri.encode(activity.phone) + "&Password="
                + Uri.encode(activity.password) + "&imei=" + imei + "&myVersion=" + myVersion;

        Dictionary list = null;
        // Any exception from the request or parsing is swallowed and leaves list null, which
        // applyLoginResult reports as a failed login.
        try {
            list = new ServerResponseParser(activity).parseLoginStatus(urlStr);
        } catch (Exception e) {
        }
        return list;
    }

    protected void applyLoginResult(Dictionary dictionary) {
        AppUtils.fadeOut(activity.rootLayout);
        // A null dictionary means no parsed response arrived, so a long toast asks the user to
        // retry.
        if (dictionary == null) {
            Toast.makeText(activity, "登录失败,请重试.", Toast.LENGTH_LONG).show();
        } else {
            // pendingPhone holds the trimmed "status" value and pendingPassword the trimmed
            // "userstatus" value. Trimming matters because status is compared against the exact
            // strings "1" and "0".
            activity.pendingPhone = (String) dictionary.get("status");
            activity.pendingPhone = activity.pendingPhone.trim();
            activity.pendingPassword = (String) dictionary.get("userstatus");
            activity.pendingPassword = activity.pendingPassword.trim();
            String mCheckKey = (String) dictionary.get("usercheckkey");
            mCheckKey = mCheckKey.trim();
            // A status other than "1" or "0" ends with no message and no navigation.
            if ("1".equals(activity.pendingPhone)) {
                PrefsHelper helper = new PrefsHelper(activity);

                // The locating flag is set before MyLbsService starts. The phone, password, user
                // status and check key are then each saved under their own preference name.
                helper.setLocating(true);

                Intent mIntent = new Intent(activity, MyLbsService.class);
                activity.startService(mIntent);

                helper.saveString("UserName", "name", activity.phone);
                helper.saveString("PassWord", "password", activity.password);
                helper.saveString("Userstatus", "userstatus", activity.pendingPassword);
                helper.saveString("usercheckkey", "usercheckkey", mCheckKey);

                Intent intent = new Intent(activity, TabHostFragmentActivity.class);
                // The finish() call below removes the login screen, so back from the tab screen
                // does not return to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                if (Build.VERSION.SDK_INT >= 5) {
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
                activity.finish();
            } else if ("0".equals(activity.pendingPhone)) {
                AlertDialog.Builder alerBuilderFailDialog = new AlertDialog.Builder(activity);
                alerBuilderFailDialog.setTitle("提醒").setMessage((CharSequence) dictionary.get("massage"))
                        .setPositiveButton("确定", null).create().show();
            }
        }
    }
}
