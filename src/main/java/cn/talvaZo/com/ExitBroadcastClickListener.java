/*
 * Sends a broadcast with a fixed exit action string when a dialog button is pressed. The intent
 * has no extras and no target component, so only receivers registered for that action get it.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;

class ExitBroadcastClickListener implements DialogInterface.OnClickListener{
	final AdministrationActivity activity;
	ExitBroadcastClickListener(AdministrationActivity administrationActivity) {
		activity = administrationActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent broadIntent = new Intent();
		broadIntent.setAction("com.kg.exit.broadcast");
		
		activity.sendBroadcast(broadIntent);
	}

}
