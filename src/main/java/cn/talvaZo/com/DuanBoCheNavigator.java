/*
 * Starts DuanBoCheActivity from the homepage when the callback completes, passing the current user
 * name as the "usernum" extra.
 */
package cn.talvaZo.com;

import android.content.Intent;

import cn.dorvoza.com.Callback;

class DuanBoCheNavigator implements Callback {
	final HomepageActivity activity;

	DuanBoCheNavigator(HomepageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		Intent intent = new Intent();
		intent.putExtra("usernum", activity.userName);
		intent.setClass(activity, DuanBoCheActivity.class);
		activity.startActivity(intent);
	}
}
