/*
 * Background task that reports a phone record to the server. execute takes four strings: the other
 * id, the type, the phone and the was-phone value. sendRecord joins them into the query string of
 * an authenticated GET through HttpUtil.getWithAuth. The reply, or null on failure, reaches
 * onRecordSent on the UI thread, and that method does nothing unless a subclass overrides it.
 */
package cn.dorvoza.com;

import android.content.Context;
import android.os.AsyncTask;

public class PhoneRecordTask extends AsyncTask<String, Integer, String> {
    private String otherId;
    private String type;
    private String phone;
    private String wasPhone;
    private Context context;

    @Override
    protected String doInBackground(String... params) {
        return sendRecord(params);
    }

    public PhoneRecordTask(Context ctx) {
        this.context = ctx;
    }

    @Override
    protected void onPostExecute(String result) {
        onRecordSent(result);
    }

    protected String sendRecord(String... args) {
        // At least four arguments are needed; fewer throws here, outside the try, in the
        // background thread.
        otherId = args[0];
        type = args[1];
        phone = args[2];
        wasPhone = args[3];
        String result = null;
        String url = "http://app.logistics.example/webservice/PhoneRecord.asmx/InsertPhoneRecord?OtherId=" +
                otherId + "&Type=" + type + "&Phone=" + phone + "&WasPhone=" + wasPhone;
        try {
            // Any failure, including an IOException or a relogin reply, leaves the result null.
            result = HttpUtil.getWithAuth(url, context);
        } catch (Exception e) {
            // failures are ignored
        }
        return result;
    }

    protected void onRecordSent(String response) {
    }
}
