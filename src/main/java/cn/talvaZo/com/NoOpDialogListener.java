package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * Dialog button with no action beyond the dialog's own default handling.
 */
class NoOpDialogListener implements DialogInterface.OnClickListener{
	private final ToolActivity a;
    NoOpDialogListener(ToolActivity activity)
    {
        a = activity;
    }
	public void onClick(DialogInterface dialog, int whichButton) {}

}
