/*
 * Starts publishing by calling publish on ChongFaCheYuanActivity when the view is clicked.
 */
package cn.talvaZo.com;

import android.view.View;

class InvokeFClickListener implements View.OnClickListener{
	
	InvokeFClickListener(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onClick(View v) {
		owner.publish();
	}
}
