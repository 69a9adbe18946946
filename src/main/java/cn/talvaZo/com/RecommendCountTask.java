package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;

import cn.dorvoza.com.AppUtils;

/**
 * 我的好友界面:读取系统推荐的好友人数,有推荐时显示头部的提示图标 photoView。
 */
class RecommendCountTask extends AsyncTask<String, Void, Integer> {
	final MyFriendsActivity activity;

	RecommendCountTask(MyFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Integer doInBackground(String... params) {
		return LoadRecommendCountTask.count(activity, activity.userNum);
	}

	@Override
	protected void onPostExecute(Integer count) {
		if (AppUtils.showSystemAlert(activity))
			return;
		if (count != null) {
			activity.photoView.setVisibility(count.intValue() > 0 ? View.VISIBLE : View.GONE);
		}
	}
}
