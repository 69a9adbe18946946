package cn.talvaZo.com;

import android.os.AsyncTask;

import org.json.JSONObject;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

/**
 * 读取推荐有奖的说明文字（_mjifen），显示在标题栏
 */
class LoadRecommendTextTask extends AsyncTask<Void, Void, String> {

	final InviteFriendsActivity activity;

	LoadRecommendTextTask(InviteFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			String response = HttpUtil.getWithAuth(
					"http://app.logistics.example/webservice/AppRecommand.asmx/sj_duanxin", activity);
			return new JSONObject(response).getString("_mjifen");
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(String text) {
		if (AppUtils.showSystemAlert(activity))
			return;
		if (text != null) {
			activity.pendingText = text;
			activity.titleText.setText(text);
		}
	}
}
