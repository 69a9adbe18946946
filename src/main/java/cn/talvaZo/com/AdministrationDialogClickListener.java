/*
 * Dialog button listener that holds its AdministrationActivity. onClick takes no action, whichever
 * button or dialog fires it.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * dialog的listener
 * 
 */
class AdministrationDialogClickListener implements DialogInterface.OnClickListener
{
	// 外部类
	final AdministrationActivity	activity;

	AdministrationDialogClickListener(AdministrationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	}
}
