/*
 * Worker-thread body that submits a freight price. It appends the activity's routeUrlStr and the
 * trimmed searchEdit text, as Totalprice, to the add request. It stores the server's reply in
 * routeString, logs it and sends message 10 to uiHandler. When the call throws, no message is
 * sent.
 */
package cn.talvaZo.com;

import android.os.Looper;
import android.util.Log;

import cn.dorvoza.com.HttpUtil;

class FreightAddRunnable implements Runnable {
    final LiChengYunJiaChaXunActivity activity;

    FreightAddRunnable(LiChengYunJiaChaXunActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        Looper.prepare();
        String url = "http://app.freight.example/webservice/yunfei.asmx/yunfei_add?"
                + activity.routeUrlStr + "&Totalprice="
                + activity.searchEdit.getText().toString().trim();
        try {
            activity.routeString = HttpUtil.getWithAuth(url, activity);
            Log.e("del", activity.routeString + "--------------");
            activity.uiHandler.sendEmptyMessage(10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Looper.myLooper().quit();
        Looper.loop();
    }
}
