/*
 * Passes a click to ChongFaCheYuanActivity.clearForm; the listener holds no state of its own.
 */
package cn.talvaZo.com;

import android.view.View;

class InvokeGClickListener implements View.OnClickListener{
	
	
	
	InvokeGClickListener(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onClick(View v) {
		owner.clearForm();
	}

}
