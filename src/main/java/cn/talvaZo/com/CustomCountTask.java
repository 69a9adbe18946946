package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;

import cn.dorvoza.com.ServerResponseParser;

/**
 * 我的好友界面:读取关注相关的未读数,有未读时显示头部的提示图标 avatarView。
 */
class CustomCountTask extends AsyncTask<String, Void, String> {
	final MyFriendsActivity activity;

	CustomCountTask(MyFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		String url = "http://app.freight-portal.example/WebService/guanzhu.asmx/getReadNum?userName="
				+ activity.userNum;
		String result = null;
		try {
			result = new ServerResponseParser(activity).parseNumber(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		if (result == null) return;
		activity.avatarView.setVisibility(Integer.parseInt(result) > 0 ? View.VISIBLE : View.GONE);
	}
}
