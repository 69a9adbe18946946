/*
 * On each click, starts a new worker thread running the activity's clickRouter and stores it in
 * workerThread, replacing any earlier reference.
 */
package cn.talvaZo.com;

import android.view.View;

class StartNotifyClickListener implements View.OnClickListener {
    final LicenseRequestNotifyActivity activity;

    StartNotifyClickListener(LicenseRequestNotifyActivity outer) {
        activity = outer;
    }

    @Override
    public void onClick(View v) {
        activity.workerThread = new Thread(
                activity.clickRouter);
        activity.workerThread.start();
    }
}
