/*
 * Opens CheYuanMapActivity with the viewer's imei and the activity's truck. CarInfoHandler builds
 * that truck only after a successful detail load.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class OpenMapClickListener implements View.OnClickListener {

	final CheyuanxiangxiActivity activity;

	OpenMapClickListener(CheyuanxiangxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, CheYuanMapActivity.class);
		intent.putExtra("usernum", activity.imei);
		intent.putExtra("cheyuan", activity.truck);
		activity.startActivity(intent);
	}

}
