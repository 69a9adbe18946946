/*
 * Asks the server to grant the profile owner shown in the activity (centerUser) as a friend of the
 * current user, then tells the user whether the request was accepted for processing.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.HashMap;

import cn.dorvoza.com.ServerResponseParser;

/**
 * 授权好友
 * 
 */
class AddLicenseFriendTask extends AsyncTask<String, Integer, HashMap> {

	final PersonalCenterActivity activity;

	AddLicenseFriendTask(PersonalCenterActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	protected HashMap doInBackground(String... params) {
		return this.requestAddLicenseFriend(params);
	}

	@Override
	protected void onPostExecute(HashMap result) {
		this.showAddResult(result);
	}

	/**
	 * The params are not read; the query comes only from the activity's userNum and centerUser,
	 * and the map stays null if parsing throws.
	 */
	protected HashMap requestAddLicenseFriend(String... params) {
		HashMap map = null;
		String url = "http://app.cargo.example/webservice/LicenseFriend.asmx/addLicenseFriend?userName=" + this.activity.userNum + "&careUserName="
				+ this.activity.centerUser;
		try {
			map = new ServerResponseParser(this.activity).parseStateMap(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	protected void showAddResult(HashMap result) {
		// Success needs a non-null map whose "state" entry equals "1".
		boolean boolValue = (result != null && ((String) result.get("state")).equals("1")) ? true : false;
		if (boolValue) {
			Toast.makeText(this.activity, "申请成功，请等待对方处理请求", Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this.activity, "请求失败，请重试", Toast.LENGTH_LONG).show();
		}
	}
}
