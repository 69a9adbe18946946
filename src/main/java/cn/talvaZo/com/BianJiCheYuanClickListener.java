/*
 * Forwards clicks on its view to the activity's publish method.
 */
package cn.talvaZo.com;

import android.view.View;

class BianJiCheYuanClickListener implements View.OnClickListener {
	final BianJiCheYuanActivity activity;

	BianJiCheYuanClickListener(BianJiCheYuanActivity bianJiCheYuanActivity) {
		this.activity=bianJiCheYuanActivity;
	}

	@Override
	public void onClick(View v) {
		activity.publish();
	}
}
