/*
 * Closes the authorization screen once the user acknowledges the registration reply, reaching the
 * activity through the click listener that created this listener.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class RegisterDialogListener implements DialogInterface.OnClickListener {
	
	final RegisterClickListener listener;

	RegisterDialogListener(RegisterClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.activity.finish();
	}
}
