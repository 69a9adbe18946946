/*
 * Dialog button handler that sends a broadcast with the action com.kg.exit.broadcast; only
 * receivers registered for that exact action string react, so it must match theirs.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;

class ExitBroadcastListener implements DialogInterface.OnClickListener{
	private final ToolActivity activity;
    ExitBroadcastListener(ToolActivity activity)
    {
        this.activity = activity;
    }

	public void onClick(DialogInterface dialog, int whichButton) {
		Intent intent = new Intent();
		intent.setAction("com.kg.exit.broadcast");
		activity.sendBroadcast(intent);
	}

}
