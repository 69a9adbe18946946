package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.AddFriendInfo;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 邀请前检查号码是否已注册:已注册的不再邀请;未注册的打开推荐短信界面。
 * 与加好友的检查用同一接口,回复中 phone 为 "1" 表示已注册。
 */
class CheckMessageTypeTask extends AsyncTask<String, Void, AddFriendInfo> {
	final InviteFriendsActivity activity;

	CheckMessageTypeTask(InviteFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected AddFriendInfo doInBackground(String... params) {
		String url = "http://app.freight.example/webservice/mycustom.asmx/custom_userInfo2?userName="
				+ activity.userNum + "&phone=" + activity.phoneNumber;
		AddFriendInfo user = null;
		try {
			user = new ServerResponseParser(activity).parseAddFriendInfo(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return user;
	}

	@Override
	protected void onPostExecute(AddFriendInfo user) {
		activity.progressDialog.dismiss();
		if (user == null) {
			Toast.makeText(activity, "获取数据失败", Toast.LENGTH_LONG).show();
			return;
		}
		if ("1".equals(user.getRegistered())) {
			Toast.makeText(activity, "该用户已注册", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(activity, InviteFriendsMessageActivity.class);
		intent.putExtra("usernum", activity.userNum);
		intent.putExtra("phone", activity.phoneNumber);
		// The name is known only when the number came from the contacts or the call log.
		intent.putExtra("name", activity.contactPicked ? activity.contactName : "");
		activity.startActivity(intent);
	}
}
