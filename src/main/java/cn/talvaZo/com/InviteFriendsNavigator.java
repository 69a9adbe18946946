/*
 * Starts InviteFriendsActivity from the homepage when the callback completes, with the current
 * user name as the "usernum" extra.
 */
package cn.talvaZo.com;

import android.content.Intent;

import cn.dorvoza.com.Callback;

class InviteFriendsNavigator implements Callback {
	final HomepageActivity activity;

	InviteFriendsNavigator(HomepageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		Intent intent = new Intent(activity, InviteFriendsActivity.class);
		intent.putExtra("usernum", activity.userName);
		activity.startActivity(intent);
	}
}
