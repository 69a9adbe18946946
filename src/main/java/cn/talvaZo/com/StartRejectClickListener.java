/*
 * On each click, starts a new worker thread running the activity's keyRouter and stores it in
 * workerThread, replacing any earlier reference.
 */
package cn.talvaZo.com;

import android.view.View;

class StartRejectClickListener implements View.OnClickListener {
    final LicenseRequestNotifyActivity activity;

    StartRejectClickListener(LicenseRequestNotifyActivity outer) {
        activity = outer;
    }

    @Override
    public void onClick(View v) {
        activity.workerThread = new Thread(
                activity.keyRouter);
        activity.workerThread.start();
    }
}
