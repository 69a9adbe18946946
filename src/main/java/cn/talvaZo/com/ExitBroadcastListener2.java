/*
 * When its dialog button is pressed, sends a broadcast with the "com.kg.exit.broadcast" action and
 * no extras. Any receiver registered for that action reacts to it.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;

class ExitBroadcastListener2 implements DialogInterface.OnClickListener {
	final HomepageActivity activity;

	ExitBroadcastListener2(HomepageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.setAction("com.kg.exit.broadcast");
		activity.sendBroadcast(intent);
	}
}
