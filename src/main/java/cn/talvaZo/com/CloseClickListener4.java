/*
 * Closes the order screen by finishing MyOrderActivity when the bound view is clicked.
 */
package cn.talvaZo.com;

import android.view.View;

class CloseClickListener4 implements View.OnClickListener {
	final MyOrderActivity activity;
	
	CloseClickListener4(MyOrderActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
