/*
 * Sends an add-friend request for the activity's userNum and phone on a background thread and
 * reads the state field from the JSON reply. It then closes the activity when the task finishes.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;

import org.json.JSONObject;

import cn.dorvoza.com.HttpUtil;

class AddFriendTask2 extends AsyncTask<String, Integer, String> {

	final AddFriendsMessageActivity activity;

	AddFriendTask2(AddFriendsMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		return requestAddFriend(params);
	}

	@Override
	protected void onPostExecute(String result) {
		onAddFriendResult(result);
	}

	/**
	 * Ignores params and builds the request from activity fields. A network or JSON error is
	 * printed and leaves state as the empty string.
	 */
	protected String requestAddFriend(String... params) {
		String url = "http://app.freight.example/webservice/reputation.asmx/add_app_BonusDetails2?"
				+ "userName=" + activity.userNum + "&friendPhone=" + activity.phone;
		String state = "";
		try {
			String json = HttpUtil.getWithAuth(url, activity);
			JSONObject ob = new JSONObject(json);
			state = ob.optString("state");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return state;
	}

	/**
	 * The result is not read, so an empty or failed state also closes the activity.
	 */
	protected void onAddFriendResult(String result) {
		activity.finish();
	}

}
