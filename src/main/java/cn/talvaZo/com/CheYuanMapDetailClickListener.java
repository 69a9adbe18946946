/*
 * Starts CheyuanxiangxiActivity for the map activity's truck. It passes the truck's id, the user
 * number and the truck object itself as extras.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class CheYuanMapDetailClickListener implements View.OnClickListener {

	final CheYuanMapActivity activity;

	CheYuanMapDetailClickListener(CheYuanMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CheyuanxiangxiActivity.class);
		intent.putExtra("id", activity.truck.getId());
		intent.putExtra("imei", activity.userNum);
		intent.putExtra("truck", activity.truck);
		activity.startActivity(intent);
	}
}
