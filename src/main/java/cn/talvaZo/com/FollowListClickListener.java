/*
 * Starts WoDeGuanZhuActivity with type 2 and the user number, then plays a left slide transition.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class FollowListClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	FollowListClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WoDeGuanZhuActivity.class);
		intent.putExtra("type", 2);
		intent.putExtra("usernum", activity.userNum);
		
		activity.startActivity(intent);
		// Build.VERSION.SDK is the API level as a string. overridePendingTransition first exists
		// at level 5, hence the parse and the check.
		if (Integer.valueOf(Build.VERSION.SDK) >= 5) {
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
		}
	}
}
