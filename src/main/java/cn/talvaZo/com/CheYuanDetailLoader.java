/*
 * Background task that fetches one truck record by the activity's user number and id. It stores
 * the parsed result in the activity's detail field, or null on any exception, and then signals the
 * activity's handler with message 100.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Looper;

import cn.dorvoza.com.ServerResponseParser;

class CheYuanDetailLoader implements Runnable {
    final WoDeCheYuanXinXiXiangQingActivity activity;

    CheYuanDetailLoader(WoDeCheYuanXinXiXiangQingActivity woDeCheYuanXinXiXiangQingActivity) {
        this.activity = woDeCheYuanXinXiXiangQingActivity;
    }

    @Override
    public void run() {
        // Preparing a looper lets this thread create the Handler below. The quit posted to it
        // makes Looper.loop() return once the queue reaches it, so the thread ends instead of
        // blocking.
        Looper.prepare();
        String str = "http://app.logistics.example/webservice/Truck.asmx/GetTruckInfoByID?userName=" + this.activity.userNum + "&id=" + this.activity.id;
        try {
            this.activity.detail = new ServerResponseParser(this.activity).parseTruckDetail(str);
        } catch (Exception e) {
            this.activity.detail = null;
            e.printStackTrace();
        }
        // Detail is written before the message is sent, so the handler reads the result of this
        // load.
        this.activity.handler.sendEmptyMessage(100);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Looper.myLooper().quit();
            }
        });
        Looper.loop();
    }
}
