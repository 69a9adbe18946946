/*
 * Handles the Cancel button of the add-all confirmation dialog; its click handler does no work, so
 * the dialog simply closes.
 */
package cn.torvovio;

import android.content.DialogInterface;

class AddAllCancelListener implements DialogInterface.OnClickListener
{
	final AddAllClickListener parentListener;
	AddAllCancelListener(AddAllClickListener cl)
	{
		parentListener = cl;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	}
}
