/*
 * Submits an add-contact request for the activity's user and phone on a background thread and
 * passes the server reply through the parser. The query is built from activity.userNum and
 * activity.phone, with an empty friend name, and onPostExecute hands the reply to
 * showAddFriendResult, which has an empty body.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;

import cn.dorvoza.com.ServerResponseParser;

/**
 * 【加入常用联系人】向服务器提交添加常用联系人请求的异步任务。
 */
class AddFriendTask extends AsyncTask<String, String, String> {

	AddFriendTask(AddFriendsMessageActivity activity) {
		this.activity = activity;
	}

	AddFriendsMessageActivity activity;

	@Override
	protected String doInBackground(String... params) {
		String result = addFriend(params);
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		showAddFriendResult(result);
	}

	protected String addFriend(String... params) {
		// Starts as an empty string rather than null, so a request that throws still returns "" to
		// onPostExecute.
		String result = "";

		String address = "http://app.cargo.example"
				+ "/WebService/Friend.asmx/friend_app_add?userName="
				+ activity.userNum // 请求客户的用户名
				+ "&phone=" + activity.phone // 请求客户要加入联系人的联系方式
				+ "&friendName="; // 联系人姓名，此处为空
		try {
			// 获取请求的返回值
			result = new ServerResponseParser(activity).parseStateOptional(
					address);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	protected void showAddFriendResult(String result) {
	}
}
