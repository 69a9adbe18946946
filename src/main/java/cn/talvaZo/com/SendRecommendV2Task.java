package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 邀请短信发出(或分享)后,向服务器登记这次推荐;"我的推荐"列表由此而来。
 * 回复 {state}:"1" 为成功。
 */
class SendRecommendV2Task extends AsyncTask<Void, Void, String> {

	final InviteFriendsMessageActivity activity;

	SendRecommendV2Task(InviteFriendsMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		String url = "http://app.logistics.example/webservice/AppRecommand.asmx/sendRecommend_v2?username="
				+ activity.userNum + "&friendPhone=" + activity.phoneNumber
				+ "&friendName=" + AppUtils.urlEncode(activity.contactName);
		try {
			return new ServerResponseParser(activity).parseStateOptional(url);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(String state) {
		if (AppUtils.showSystemAlert(activity))
			return;
		if ("1".equals(state)) {
			Toast.makeText(activity, "推荐成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, "推荐失败，请重试", Toast.LENGTH_SHORT).show();
		}
	}
}
