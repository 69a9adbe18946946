/*
 * Closes the publish screen by finishing its activity when the bound view is clicked.
 */
package cn.talvaZo.com;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener{
	final FaBuCheYuanActivity activity;
	CloseClickListener2(FaBuCheYuanActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
