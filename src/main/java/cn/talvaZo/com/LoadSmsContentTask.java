package cn.talvaZo.com;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import org.json.JSONObject;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

/**
 * 读取推荐短信内容，填入短信编辑框，并打开编辑框和两个按钮
 */
class LoadSmsContentTask extends AsyncTask<Void, Void, String> {

	final InviteFriendsMessageActivity activity;
	Context context;

	LoadSmsContentTask(InviteFriendsMessageActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			String response = HttpUtil.getWithAuth(
					"http://app.logistics.example/webservice/AppRecommand.asmx/sj_duanxin", context);
			JSONObject json = new JSONObject(response);
			activity.messageText = json.getString("_mjifen");
			return json.getString("_message");
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(String message) {
		if (AppUtils.showSystemAlert(context))
			return;
		if (message == null) {
			Toast.makeText(context, "获取短信内容失败，请重试", Toast.LENGTH_LONG).show();
			return;
		}
		activity.messageEdit.setText(message);
		activity.messageEdit.setEnabled(true);
		activity.statusText.setText(activity.messageText);
		activity.sendButton.setEnabled(true);
		activity.shareButton.setEnabled(true);
	}
}
