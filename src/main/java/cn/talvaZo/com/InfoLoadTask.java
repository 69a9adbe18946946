/*
 * Fetches the user's vehicle and company records on a worker thread, stores them on the activity
 * and tells the handler with message 100. The handler decides between success and error by
 * checking those two fields.
 */
package cn.talvaZo.com;

import android.os.Looper;
import cn.dorvoza.com.ServerResponseParser;

class InfoLoadTask implements Runnable {
    final ZhangHaoXingXiActivity activity;

    InfoLoadTask(ZhangHaoXingXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Looper.prepare();
        String checheUrl = "http://app.logistics.example/WebService/userInfo.asmx/getInfo?userName=" + activity.userNumber;
        String gongsiUrl = "http://app.logistics.example/WebService/companyinfo.asmx/getInfo?LoginID=" + activity.userNumber;
        // Both fetches share one try block. If the company fetch throws after the vehicle fetch
        // succeeded, both fields are reset to null, so the handler never sees only half of the
        // data.
        try {
            activity.vehicleInfo = new ServerResponseParser(activity).parseMyTruckInfo(checheUrl);
            activity.companyInfo = new ServerResponseParser(activity).parseMyCompanyInfo(gongsiUrl);
        } catch (Exception e) {
            activity.vehicleInfo = null;
            activity.companyInfo = null;
        }
        // Always sent, even on failure, so the loading dialog is always dismissed.
        activity.handler.sendEmptyMessage(100);
        // Quitting before loop() makes loop() return at once, so the thread ends.
        Looper.myLooper().quit();
        Looper.loop();
    }
}
