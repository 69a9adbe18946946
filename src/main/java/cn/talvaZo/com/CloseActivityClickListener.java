/*
 * Closes the search activity when its view is clicked, so the previous screen in the back stack
 * comes forward.
 */
package cn.talvaZo.com;

import android.view.View;

class CloseActivityClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	CloseActivityClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
