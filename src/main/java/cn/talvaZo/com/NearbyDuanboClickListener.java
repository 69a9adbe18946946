/*
 * Starts NearByDuanboActivity with the user number as the usernum extra. Unlike the follow list
 * and search launchers, it plays no custom transition.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class NearbyDuanboClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	NearbyDuanboClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, NearByDuanboActivity.class);
		intent.putExtra("usernum", activity.userNum);
		
		activity.startActivity(intent);
	}
}
