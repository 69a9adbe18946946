/*
 * Dialog button handler that does nothing, for buttons that need a listener but no action of their
 * own.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener{
	private final ToolActivity activity;
    NoOpDialogListener(ToolActivity activity)
    {
        this.activity = activity;
    }
	public void onClick(DialogInterface dialog, int whichButton) {}

}
