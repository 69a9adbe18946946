/*
 * Worker-thread body that fetches a freight quote from the activity's routeUrl into routeInfo.
 * When parsing throws, routeInfo is left null. Either way it then sends message 100 to uiHandler
 * so the UI side can read the result. The posted runnable quits this thread's looper once loop
 * starts, which lets the thread end.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Looper;

import cn.dorvoza.com.ServerResponseParser;

class FetchRunnable implements Runnable {
    final LiChengYunJiaChaXunActivity activity;

    FetchRunnable(LiChengYunJiaChaXunActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        Looper.prepare();
        try {
            activity.routeInfo = new ServerResponseParser(activity).parseFreightQuote(activity.routeUrl);
        } catch (Exception e) {
            activity.routeInfo = null;
            e.printStackTrace();
        }
        activity.uiHandler.sendEmptyMessage(100);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Looper.myLooper().quit();
            }
        });
        Looper.loop();
    }
}
