/*
 * Clears the publish form through the activity's clearForm when the bound view is tapped.
 */
package cn.talvaZo.com;

import android.view.View;

class PrimaryActionClickListener implements View.OnClickListener{
	final FaBuCheYuanActivity activity;
	PrimaryActionClickListener(FaBuCheYuanActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.clearForm();
	}

}
