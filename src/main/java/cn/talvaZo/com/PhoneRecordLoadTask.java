/*
 * Fetches one phone record and fills the JuBao2Activity form. The background step GETs the record
 * by reportId, sourceType and callType. The UI step parses the JSON, stores the id and numbers in
 * the activity, fills the name and phone fields, and enables confirm.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import cn.dorvoza.com.HttpUtil;

class PhoneRecordLoadTask extends AsyncTask<Void, Void, String> {
    final JuBao2Activity activity;
    PhoneRecordLoadTask(final JuBao2Activity activity){
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... params) {
        return fetchPhoneRecord(params);
    }

    @Override
    protected void onPostExecute(String result) {
        showPhoneRecord(result);
    }

    protected String fetchPhoneRecord(Void... params) {
        // params is unused; any exception returns null, which showPhoneRecord reports with a
        // toast.
        String str1 = "http://api.freight.example/webservice/phonerecord.asmx/getPhoneRecordById?id=" + activity.reportId
                + "&type=" + activity.sourceType + "&Htype=" + activity.callType;
        String str2 = null;
        try {
            str2 = HttpUtil.getWithAuth(str1, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str2;
    }

    protected void showPhoneRecord(String content) {
        if (content != null) {
            try {
                // Expects a top-level phoneRecordDetail object; a missing key makes getInt or
                // getString throw JSONException, which the catch below turns into a toast.
                JSONObject phoneRecord = new JSONObject(content)
                        .getJSONObject("phoneRecordDetail");
                // reportFlag and reportNote become the Id and MyPhone values that SubmitReportTask
                // later sends.
                activity.reportFlag = phoneRecord.getInt("_Id");
                activity.reportNote = phoneRecord.getString("_Phone");
                activity.phoneNumber = phoneRecord.getString("_WasPhone");
                activity.callerName = phoneRecord.getString("_WasName");
                activity.nameEdit.setText(activity.callerName);
                activity.phoneEdit.setText(activity.phoneNumber);
                // Confirm is enabled here, once the record has loaded.
                activity.confirmButton.setEnabled(true);
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity, "获取内容失败，请重试", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, "获取内容失败，请重试", Toast.LENGTH_LONG).show();
        }
    }
}
