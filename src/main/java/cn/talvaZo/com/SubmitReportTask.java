/*
 * Sends the JuBao2Activity report in the background: the record id and phone stored by
 * PhoneRecordLoadTask plus the form fields become a GET query. The UI step dismisses the progress
 * dialog, shows the outcome in a toast, and finishes the screen on success.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.PhoneValidator;

class SubmitReportTask extends AsyncTask<Void, Void, String> {
  final JuBao2Activity activity;
  SubmitReportTask(final JuBao2Activity activity){
  this.activity = activity;
  }
  @Override
  protected String doInBackground(Void... params) {
    return submitReport(params);
  }

  @Override
  protected void onPostExecute(String result) {
    handleSubmitResult(result);
  }

  protected String submitReport(Void... voids) {
    String ip = PhoneValidator.getIpAddress();
    // Only the name and remark pass through urlEncode; the phones, type and IP are appended as
    // they are.
    String str = "http://api.freight.example/webservice/phonerecord.asmx/jb_PhoneRecord?Id=" + activity.reportFlag
            + "&MyPhone=" + activity.reportNote + "&FriendPhone="
            + activity.reportPhone + "&FriendName=" + AppUtils.urlEncode(activity.reportName) + "&Remark="
            + AppUtils.urlEncode(activity.reportTitle) + "&Jtype=" + activity.reportContent
            + "&IP=" + ip;
    String result = null;
    try {
      result = HttpUtil.getWithAuth(str, activity);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  protected void handleSubmitResult(String result) {
    // Dismissed first, so the spinner started by JuBao2ClickListener closes whatever the result.
    activity.progressDialog.dismiss();
    // Success is a substring test for "1" in the body; null from a failed request counts as
    // failure.
    if (result == null || (!result.contains("1"))) {
      Toast.makeText(activity, "举报失败，请重试", Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(activity, "举报成功", Toast.LENGTH_LONG).show();
      activity.finish();
    }
  }
}
