package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

/**
 * 通讯录好友列表的下一页（上传通讯录之后，分页读取服务端的推荐状态）
 */
class LoadFriendsTask extends AsyncTask<String, Void, ArrayList> {

	final InviteFriendsContactsActivity activity;

	LoadFriendsTask(InviteFriendsContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected ArrayList doInBackground(String... params) {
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
			// 空页表示已到末尾
			if (list.size() == 0) {
				activity.listView.setPullLoadEnable(false);
			} else {
				activity.pageIndex++;
				activity.contacts.addAll(list);
				activity.adapter.notifyDataSetChanged();
			}
		} else {
			Toast.makeText(activity, "获取失败，请重试", Toast.LENGTH_LONG).show();
		}
	}
}
