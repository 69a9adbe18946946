/*
 * Worker thread that fetches the followed-item list for the activity's user name and type. It
 * reports to the given handler in one message: what is the list size or -1, obj is the list or the
 * exception, and arg1 is the load type passed in.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;

import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

/**
 * 异步数据加载线程
 */
class GuanZhuLoadThread extends Thread {
    final WoDeGuanZhuActivity activity;
    final int loadType;
    final Handler handler;

    GuanZhuLoadThread(WoDeGuanZhuActivity woDeGuanZhuActivity, int i, Handler handler) {
        this.activity = woDeGuanZhuActivity;
        this.loadType = i;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message message = new Message();
        if (this.loadType != 2 && this.loadType == 3) {
        }
        // Neither a page number nor the load type enters the URL, so each load requests the same
        // list.
        String url = "http://app.logistics.example/webservice/mycustom.asmx/mycustom_search_new2?imei=" + this.activity.userName + "&type=" + this.activity.type;
        ArrayList arrayList;
        try {
            arrayList = new ServerResponseParser(this.activity).parseMyFollowList(url);
            message.what = arrayList.size();
            message.obj = arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            message.what = -1;
            message.obj = e;
        }
        // arg1 is set on both the success and failure paths, so the handler always knows which
        // kind of load finished.
        message.arg1 = this.loadType;
        this.handler.sendMessage(message);
    }
}
