/*
 * Handles a choice in the phone-number dialog by starting a call to the chosen number. which is
 * the index of the tapped item, so phones must be the array given to the dialog.
 */
package cn.rallazo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialNumberListener implements DialogInterface.OnClickListener {
	
	final CallNumberListener callHolder;
	
	final String[] phones;
	
	DialNumberListener(CallNumberListener callHolder, String[] phones){
		this.callHolder = callHolder;
		this.phones = phones;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String phoneNumber = phones[which];
		// ACTION_CALL places the call at once and needs the CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri
				.parse("tel:" + phoneNumber));
		callHolder.adapter.context.startActivity(intent);
	}
	
}
