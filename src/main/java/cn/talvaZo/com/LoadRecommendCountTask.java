package cn.talvaZo.com;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 读取系统推荐的好友人数，有推荐时显示提示栏
 */
class LoadRecommendCountTask extends AsyncTask<Void, Void, Integer> {

	final InviteFriendsActivity activity;

	LoadRecommendCountTask(InviteFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return count(activity, activity.userNum);
	}

	// 系统推荐的好友人数,失败为 null;我的好友界面 (RecommendCountTask) 也用它
	static Integer count(Context context, String userNum) {
		String url = "http://service.example/WebService/Friend.asmx/recommendFriendNum?imei=" + userNum;
		try {
			return new ServerResponseParser(context).parseMemberCount(url);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(Integer count) {
		if (AppUtils.showSystemAlert(activity))
			return;
		if (count != null) {
			activity.pendingCountA = count.intValue();
			activity.emptyView.setVisibility(activity.pendingCountA > 0 ? View.VISIBLE : View.GONE);
		}
	}
}
