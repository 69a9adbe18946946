/*
 * Starts CheYuanSouSuoActivity from the homepage when the callback completes, handing over the
 * current user name as the "usernum" extra.
 */
package cn.talvaZo.com;

import android.content.Intent;

import cn.dorvoza.com.Callback;

class CheYuanSearchNavigator implements Callback {
	final HomepageActivity activity;

	CheYuanSearchNavigator(HomepageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		Intent intent = new Intent();
		intent.putExtra("usernum", activity.userName);
		intent.setClass(activity, CheYuanSouSuoActivity.class);
		activity.startActivity(intent);
	}
}
