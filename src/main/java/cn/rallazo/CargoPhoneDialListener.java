/*
 * Calls the number picked in CargoPhoneClickListener's dialog, launching the call through the list
 * adapter's context.
 */
package cn.rallazo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CargoPhoneDialListener implements DialogInterface.OnClickListener {

	final CargoPhoneClickListener parent;
	final String[] phones;

	CargoPhoneDialListener(CargoPhoneClickListener parent, String[] phones) {
		this.parent = parent;
		this.phones = phones;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which indexes the same array the dialog was built from, so the order matches.
		String phoneNumber = phones[which];
		Intent intent = new Intent("android.intent.action.CALL", Uri
				.parse("tel:" + phoneNumber));
		parent.adapter.context.startActivity(intent);

	}

}
