package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Sends the exit broadcast when the dialog button is clicked.
 */
class LogoutBroadcastListener implements android.content.DialogInterface.OnClickListener {

    /** Parent activity */
    final LoginActivity activity;

    LogoutBroadcastListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Broadcast exit signal.
     *
     * @param dialogInterface dialog clicked
     * @param i               which button clicked
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("com.kg.exit.broadcast");
        activity.sendBroadcast(intent);
    }
}
