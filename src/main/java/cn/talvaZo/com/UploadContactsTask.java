package cn.talvaZo.com;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 通讯录邀请:先上传手机通讯录(同 FriendsUploadTask),再读第一页推荐状态;
 * 下一页由 LoadFriendsTask 读取。
 */
class UploadContactsTask extends AsyncTask<String, Void, ArrayList> {

	final InviteFriendsContactsActivity activity;

	UploadContactsTask(InviteFriendsContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected ArrayList doInBackground(String... params) {
		StringBuilder phones = new StringBuilder();
		StringBuilder names = new StringBuilder();
		Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER,
						ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME }, null, null, null);
		if (cursor != null) {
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
		}
		if (phones.length() > 0) {
			List pairs = new ArrayList();
			pairs.add(new BasicNameValuePair("userName", activity.userNum));
			pairs.add(new BasicNameValuePair("phones", phones.toString()));
			pairs.add(new BasicNameValuePair("names", names.toString()));
			HttpUtil.postFormWithAuth("http://service.example/WebService/Friend.asmx/sj_uploadFriends", pairs,
					activity);
		}
		String url = "http://api.freight.example/webservice/AppRecommand.asmx/friends_contacts?username="
				+ activity.userNum + "&pg=" + activity.pageIndex;
		ArrayList list = null;
		try {
			list = new ServerResponseParser(activity).parseAccreditFriends(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override
	protected void onPostExecute(ArrayList list) {
		activity.loadingView.setVisibility(View.GONE);
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		if (AppUtils.showSystemAlert(activity))
			return;
		if (list != null) {
			activity.contacts.clear();
			activity.contacts.addAll(list);
			activity.adapter.notifyDataSetChanged();
			// 有内容时才打开"加载更多"
			activity.listView.setPullLoadEnable(list.size() > 0);
			if (list.size() > 0)
				activity.pageIndex++;
		} else {
			Toast.makeText(activity, "获取失败，请重试", Toast.LENGTH_LONG).show();
		}
	}
}
