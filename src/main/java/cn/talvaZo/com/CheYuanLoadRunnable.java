/*
 * Background job that fetches the existing truck record for userNumber and routeId. It stores the
 * parsed result in routeInfoStore and then posts message 100 to the activity's handler.
 */
package cn.talvaZo.com;

import android.os.Looper;

import cn.dorvoza.com.ServerResponseParser;

class CheYuanLoadRunnable implements Runnable {
    CheYuanLoadRunnable(BianJiCheYuanActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Looper.prepare();
        /**
         * 获取车源
         */
        String url = "";
        url = url + "http://app.freight-lines.example/webservice/Truck.asmx/GetUpdateTruckInfo?userName="
                + activity.userNumber + "&id=" + activity.routeId;

        try {
            ServerResponseParser parser = new ServerResponseParser(activity);
            // On any exception routeInfoStore keeps its earlier value, but message 100 is still
            // sent.
            activity.routeInfoStore = parser.parseCargoInfo(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.handler.sendEmptyMessage(100);
        Looper.myLooper().quit();
        Looper.loop();
    }

    final BianJiCheYuanActivity activity;
}
