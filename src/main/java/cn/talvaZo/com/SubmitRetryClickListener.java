/*
 * Calls submitRoute on tap, the same action SubmitPublishClickListener performs.
 */
package cn.talvaZo.com;

import android.view.View;

class SubmitRetryClickListener implements View.OnClickListener{
	final FaBuCheYuanActivity activity;
	SubmitRetryClickListener(FaBuCheYuanActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.submitRoute();
	}

}
