/*
 * Delegates every click to the activity's resetForm, so all the form logic stays in
 * BianJiCheYuanActivity.
 */
package cn.talvaZo.com;

import android.view.View;

class EditTruckClickListener implements View.OnClickListener
{
	final BianJiCheYuanActivity activity;

	EditTruckClickListener(BianJiCheYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.resetForm();
	}
	
}
