package cn.talvaZo.com;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import cn.dorvoza.com.AppUtils;

/**
 * 通讯录邀请:先上传手机通讯录(FriendsUploadTask.upload),再如 LoadFriendsTask 读第一页推荐状态;
 * 下一页由 LoadFriendsTask 读取。
 */
class UploadContactsTask extends LoadFriendsTask {

	UploadContactsTask(InviteFriendsContactsActivity activity) {
		super(activity);
	}

	@Override
	protected ArrayList doInBackground(String... params) {
		FriendsUploadTask.upload(activity, activity.userNum);
		return super.doInBackground(params);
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
