/*
 * Starts MyFriendsActivity from the homepage when the callback completes, with the current user
 * name as the "usernum" extra.
 */
package cn.talvaZo.com;

import android.content.Intent;

import cn.dorvoza.com.Callback;

class MyFriendsNavigator implements Callback {
	final HomepageActivity activity;

	MyFriendsNavigator(HomepageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		Intent intent = new Intent(activity, MyFriendsActivity.class);
		intent.putExtra("usernum", activity.userName);
		activity.startActivity(intent);
	}
}
