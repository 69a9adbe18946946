/*
 * Posts the user's message to followers in the background and reports the outcome on the UI
 * thread. The request carries the user name, the URL-encoded message text and the device IP, and
 * the server's reply text decides success.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.PhoneValidator;

class FansMessageTask extends AsyncTask {
	final GroupMsgActivity activity;

	FansMessageTask(GroupMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return postFansMessage((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showSendResult((String) result);
	}

	protected String postFansMessage(String params[]) {
		String ip = PhoneValidator.getIpAddress();
		String url = (new StringBuilder())
				.append("http://app.freight.example/webservice/Guanzhu.asmx/fans_message?imei=")
				.append(activity.userName)
				.append("&Content=")
				.append(AppUtils.urlEncode(activity.message))
				.append("&IP=").append(ip).toString();
		// Any exception leaves the result null, which the UI step reports as failure.
		String postResult = null;
		try {
			postResult = HttpUtil.getWithAuth(url, activity);
		} catch (Exception exception) {
		}
		return postResult;
	}

	protected void showSendResult(String result) {
		// The progress dialog is dismissed before any check, so it closes on every outcome.
		activity.progressDialog.dismiss();
		if (!AppUtils.showSystemAlert(activity)) {
			// Any reply containing the character 0 counts as failure. For example, "0" fails,
			// while "1" succeeds and closes the screen.
			if (result == null || result.contains("0")) {
				Toast.makeText(activity, "发送失败,请重试。", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
				activity.finish();
			}
		}
	}
}
