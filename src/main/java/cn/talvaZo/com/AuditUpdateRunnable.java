/*
 * Worker-thread body that approves the request at the head of the activity's displayList, read
 * from its "_id" entry, then sends message 100 to the activity's messageHandler. If the HTTP call
 * throws, the exception is printed and no message is sent.
 */
package cn.talvaZo.com;

import android.os.Looper;

import java.util.HashMap;

import cn.dorvoza.com.HttpUtil;

class AuditUpdateRunnable implements Runnable {
    final LicenseRequestNotifyActivity activity;

    AuditUpdateRunnable(LicenseRequestNotifyActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        Looper.prepare();
        String url = "http://app.freight.example/webservice/LicenseFriend.asmx/updateAudit?id="
                + (String) ((HashMap) activity.displayList.get(0)).get("_id");
        try {
            HttpUtil.getWithAuth(url, activity);
            activity.messageHandler.sendEmptyMessage(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Looper.myLooper().quit();
        Looper.loop();
    }
}
