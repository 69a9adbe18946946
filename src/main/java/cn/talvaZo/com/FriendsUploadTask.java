package cn.talvaZo.com;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import org.apache.http.message.BasicNameValuePair;

import cn.dorvoza.com.HttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传手机通讯录(号码和姓名),服务端据此推荐好友并提供通讯录名字 (_SJName)。
 * 号码和姓名各用 "|" 连接,次序一一对应。回复不读。首页 (MyTabhostActivity、TabHostFragmentActivity)
 * 启动时执行;通讯录邀请 (UploadContactsTask) 用 upload 做同一上传。
 */
class FriendsUploadTask extends AsyncTask<String, Void, String> {
	final Context context;
	final String userNum;

	FriendsUploadTask(Context context, String userNum) {
		this.context = context;
		this.userNum = userNum;
	}

	@Override
	protected String doInBackground(String... params) {
		if (userNum == null) return null;
		return upload(context, userNum);
	}

	static String upload(Context activity, String userNum) {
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
		pairs.add(new BasicNameValuePair("userName", userNum));
		pairs.add(new BasicNameValuePair("phones", phones.toString()));
		pairs.add(new BasicNameValuePair("names", names.toString()));
		return HttpUtil.postFormWithAuth("http://service.example/WebService/Friend.asmx/sj_uploadFriends", pairs,
				activity);
	}
}
