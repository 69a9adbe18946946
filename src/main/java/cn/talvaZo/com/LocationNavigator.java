/*
 * Starts LocationManagementActivity from the homepage when the callback completes, with the
 * current user name as the "usernum" extra.
 */
package cn.talvaZo.com;

import android.content.Intent;

import cn.dorvoza.com.Callback;

class LocationNavigator implements Callback {
	final HomepageActivity activity;

	LocationNavigator(HomepageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		Intent intent = new Intent();
		intent.putExtra("usernum", activity.userName);
		intent.setClass(activity, LocationManagementActivity.class);
		activity.startActivity(intent);
	}
}
