package cn.talvaZo.com;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

import cn.dorvoza.com.HttpUtil;

/**
 * 首页启动时上传手机通讯录(号码和姓名),服务端据此推荐好友。与旧首页的 FriendsUploadTask
 * 相同:号码和姓名各用 "|" 连接,次序一一对应;回复不读。
 */
class UploadFriendsTask extends AsyncTask<String, Void, String> {
	final TabHostFragmentActivity activity;

	UploadFriendsTask(TabHostFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		if (activity.userName == null) return null;
		StringBuilder phones = new StringBuilder();
		StringBuilder names = new StringBuilder();
		Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER,
						ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME }, null, null, null);
		if (cursor == null) return null;
		try {
			while (cursor.moveToNext()) {
				if (phones.length() > 0) {
					phones.append("|");
					names.append("|");
				}
				phones.append(cursor.getString(0));
				names.append(cursor.getString(1));
			}
		} finally {
			cursor.close();
		}
		if (phones.length() == 0) return null;
		List pairs = new ArrayList();
		pairs.add(new BasicNameValuePair("userName", activity.userName));
		pairs.add(new BasicNameValuePair("phones", phones.toString()));
		pairs.add(new BasicNameValuePair("names", names.toString()));
		return HttpUtil.postFormWithAuth("http://service.example/WebService/Friend.asmx/sj_uploadFriends", pairs,
				activity);
	}
}
