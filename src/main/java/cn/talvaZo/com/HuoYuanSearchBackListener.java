/*
 * Closes HuoYuanSouSuoActivity on any click of the view this listener is attached to.
 */
package cn.talvaZo.com;

import android.view.View;

class HuoYuanSearchBackListener implements View.OnClickListener {
	final HuoYuanSouSuoActivity activity;

	HuoYuanSearchBackListener(HuoYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
