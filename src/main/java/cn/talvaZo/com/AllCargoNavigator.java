/*
 * Opens FriendsAllCargoActivity from the homepage when the callback completes, passing the current
 * user name under the "usernum" extra.
 */
package cn.talvaZo.com;

import android.content.Intent;

import cn.dorvoza.com.Callback;

class AllCargoNavigator implements Callback {
	final HomepageActivity activity;

	AllCargoNavigator(HomepageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		Intent intent = new Intent();
		intent.putExtra("usernum", activity.userName);
		intent.setClass(activity, FriendsAllCargoActivity.class);
		activity.startActivity(intent);
	}
}
