/*
 * Calls a web service in the background with the user number and friend phone, and reads the state
 * field of the JSON reply. Back on the UI thread, it dismisses the progress dialog, shows a
 * success toast and finishes the activity.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.HttpUtil;

import org.json.JSONObject;

class SendSmsTask extends AsyncTask {

	final AddFriendsMessageActivity activity;

	SendSmsTask(AddFriendsMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// The cast holds because callers pass a String array, as RouteDeleteConfirmListener does
		// with its own task.
		String str = fetchSendState((String[]) params);
		return str;
	}

	@Override
	protected void onPostExecute(Object result) {
		showSendResult((String) result);
	}

	protected String fetchSendState(String... params) {
		// str stays empty if the request, the JSON parsing or the field lookup throws. optString
		// also returns empty when state is missing.
		String str = "";
		String url = "http://app.logistics.example/webservice/reputation.asmx/add_app_BonusDetails2?userName="
				+ activity.userNum + "&friendPhone=" + activity.phone;
		try {
			String json = HttpUtil.getWithAuth(url, activity);
			JSONObject object = new JSONObject(json);
			str = object.optString("state");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	protected void showSendResult(String str) {
		// The null check covers the case where no progress dialog was set up before the task ran.
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
		Toast.makeText(activity, "短信发送成功", Toast.LENGTH_LONG).show();
		activity.finish();
	}

}
