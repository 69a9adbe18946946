/*
 * Passes a click to ChongFaCheYuanActivity.clearForm, the same action InvokeGClickListener
 * performs for another view.
 */
package cn.talvaZo.com;

import android.view.View;

class InvokeGOtherClickListener implements View.OnClickListener{
	
	
	
	InvokeGOtherClickListener(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onClick(View v) {
		owner.clearForm();
	}

}
