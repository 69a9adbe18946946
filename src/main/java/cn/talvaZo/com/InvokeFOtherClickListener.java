/*
 * Calls publish on ChongFaCheYuanActivity on click, the same action InvokeFClickListener performs
 * for another view.
 */
package cn.talvaZo.com;

import android.view.View;

class InvokeFOtherClickListener implements View.OnClickListener{
	
	
	
	InvokeFOtherClickListener(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onClick(View v) {
		owner.publish();
	}
}
