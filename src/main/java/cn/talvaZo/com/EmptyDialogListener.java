/*
 * Dialog button listener that does nothing when pressed, so the click only closes the dialog.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener {
	final HomepageActivity activity;

	EmptyDialogListener(HomepageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
