/*
 * Runs on a worker thread to fetch the current user's company contact record into the activity's
 * userInfo, then sends message 100 to the activity's handler. On failure userInfo is set to null.
 * InsertGoodsRunnable and OpenCargoBriefClickListener later read keys from that map.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Looper;

import cn.dorvoza.com.ServerResponseParser;

    class FetchContactRunnable implements Runnable {
        FetchContactRunnable(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        @Override
        public void run() {
            Looper.prepare();
            String url = (new StringBuilder())
                    .append("http://app.logistics.example/webservice/Goods.asmx/InsertGetContat?UserName=")
                    .append(activity.userNum).toString();
            try {
                activity.userInfo = (new ServerResponseParser(activity)).parseCompanyContact(url);
            } catch (Exception e) {
                activity.userInfo = null;
                e.printStackTrace();
            }
            // userInfo is assigned before the message is sent, so the handler sees the new value
            // or null.
            activity.handler.sendEmptyMessage(100);
            // Posts a quit request to this thread's own queue, so the Looper.loop call below
            // returns right after it starts and the thread can end.
            new Handler(Looper.myLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Looper.myLooper().quit();
                }
            });
            Looper.loop();
        }

        final FaBuHuoYuanActivity activity;
    }
