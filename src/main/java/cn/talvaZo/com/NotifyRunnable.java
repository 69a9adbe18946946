/*
 * Worker-thread body that only sends message 50 to messageHandler, so the handler moves to the
 * next request without any server call.
 */
package cn.talvaZo.com;

import android.os.Looper;

class NotifyRunnable implements Runnable {
    final LicenseRequestNotifyActivity activity;

    NotifyRunnable(LicenseRequestNotifyActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        Looper.prepare();
        try {
            activity.messageHandler.sendEmptyMessage(50);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Looper.myLooper().quit();
        Looper.loop();
    }
}
