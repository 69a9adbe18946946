/*
 * Dials the phone number picked from the list built by CargoCallClickListener, using the adapter's
 * context to launch the call.
 */
package cn.rallazo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CargoCallDialogListener implements DialogInterface.OnClickListener {

	final CargoCallClickListener holder;
	final String[] phones;

	CargoCallDialogListener(CargoCallClickListener holder, String[] phones) {
        super();
        this.holder = holder;
        this.phones = phones;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the tapped entry, an index into the same array the dialog displays.
		String str = this.phones[which];
		// ACTION_CALL places the call directly and needs the CALL_PHONE permission.
		Intent intent = new Intent("android.intent.action.CALL",
				Uri.parse("tel:" + str));
		this.holder.adapter.context.startActivity(intent);

	}

}
