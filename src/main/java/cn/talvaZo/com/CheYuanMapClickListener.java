/*
 * Hands a click on its view to the map activity, which starts the driving-route request.
 */
package cn.talvaZo.com;

import android.view.View;

class CheYuanMapClickListener implements View.OnClickListener {

	final CheYuanMapActivity activity;

	CheYuanMapClickListener(CheYuanMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startDrivingRoute();
	}
}
