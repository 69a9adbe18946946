/*
 * Worker thread that fetches one page of the user's trucks. It reports to the given handler in a
 * single message: what holds the number of items or -1, obj holds the list or the exception, and
 * arg1 holds the load type it was built with.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;

import cn.dorvoza.com.ServerResponseParser;

import java.util.List;

/**
 * 异步加载数据的线程
 */
class WoDeCheYuanLoadThread extends Thread {
    final WoDeCheYuanActivity activity;
    final int page;
    final int loadType;
    final Handler handler;

    WoDeCheYuanLoadThread(WoDeCheYuanActivity woDeCheYuanActivity, int i, int i2, Handler handler) {
        this.activity = woDeCheYuanActivity;
        this.page = i;
        this.loadType = i2;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Only the page number changes the request. The load type just travels in arg1, so the
        // handler decides whether to replace or append.
        String url = "http://app.logistics.example/webservice/truck.asmx/GetTruckByPhone?userName=" + this.activity.userNum + "&CurrentPage=" + this.page;
        List arrayList;
        Message message = new Message();
        try {
            arrayList = new ServerResponseParser(this.activity).parseMyTruckList(url);
            message.what = arrayList.size();
            message.obj = arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            message.what = -1;
            message.obj = e;
        }
        message.arg1 = this.loadType;
        this.handler.sendMessage(message);
    }
}
