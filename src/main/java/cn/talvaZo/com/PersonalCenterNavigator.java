/*
 * Opens PersonalCenterActivity from the homepage when the callback completes, passing the current
 * user name under both the "usernum" and "centerUser" extras.
 */
package cn.talvaZo.com;

import android.content.Intent;

import cn.dorvoza.com.Callback;

class PersonalCenterNavigator implements Callback {
	final HomepageActivity activity;

	PersonalCenterNavigator(HomepageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		Intent intent = new Intent();
		intent.putExtra("usernum", activity.userName);
		intent.putExtra("centerUser", activity.userName);
		intent.setClass(activity, PersonalCenterActivity.class);
		activity.startActivity(intent);
	}
}
