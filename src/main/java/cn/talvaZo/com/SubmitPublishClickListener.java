/*
 * Starts route submission by calling the activity's submitRoute when the bound view is tapped.
 */
package cn.talvaZo.com;

import android.view.View;

class SubmitPublishClickListener implements View.OnClickListener{
	final FaBuCheYuanActivity activity;
	SubmitPublishClickListener(FaBuCheYuanActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.submitRoute();
	}

}
