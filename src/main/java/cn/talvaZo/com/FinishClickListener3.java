/*
 * Closes ChongFaCheYuanActivity by calling finish on it when the attached view is clicked.
 */
package cn.talvaZo.com;

import android.view.View;

class FinishClickListener3 implements View.OnClickListener{
	
	
	
	
	FinishClickListener3(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onClick(View v) {
		owner.finish();
	}

}
