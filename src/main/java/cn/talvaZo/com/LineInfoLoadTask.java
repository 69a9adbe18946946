/*
 * Fetches one line's details on a worker thread and stores them in activity.lineInfo. It then
 * sends message 100 to the handler whether or not the fetch succeeded; null means it failed.
 */
package cn.talvaZo.com;

import android.os.Looper;
import android.util.Log;
import cn.dorvoza.com.ServerResponseParser;

class LineInfoLoadTask implements Runnable {
    final ZhuanXianXianXiActivity activity;

    LineInfoLoadTask(ZhuanXianXianXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Both the device imei and the line id must be set on the activity before this runs.
        String detailUrl = "http://app.logistics.example/webservice/Line.asmx/getLineInfo?imei=" + activity.imei + "&lineId=" + activity.lineId;
        Log.e("tag", detailUrl);
        try {
            activity.lineInfo = new ServerResponseParser(activity).parseLineInfo(detailUrl);
        } catch (Exception e) {
            activity.lineInfo = null;
            e.printStackTrace();
        }

        // Sent after lineInfo is set, so the handler reads the final value.
        activity.handler.sendEmptyMessage(100);
        Looper.myLooper().quit();
        Looper.loop();
    }
}
