/*
 * Opens the my-cargo screen from the cargo edit screen. It passes the user number, plus the
 * current originId and destId as the route to query, and applies a zoom transition when the SDK
 * level is 5 or higher.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;

/**
 * 此监听器使【编辑货源】中点击"我的货源"时打开"我的货源"界面。
 */
class OpenMyCargoClickListener implements View.OnClickListener {
	BianJiHuoYuanActivity activity;

	OpenMyCargoClickListener(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WoDeHuoYuanActivity.class);
		// 并传递当前用户帐号以及要查询的路由
		intent.putExtra("usernum", activity.userNum);
		intent.putExtra("startid", activity.originId);
		intent.putExtra("destinationid", activity.destId);
		activity.startActivity(intent);

		// 设置activity切换动画（仅在API 5及以上执行）
		if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
			activity.overridePendingTransition(R.anim.zoom_enter,
					R.anim.zoom_exit);
		}
	}
}
