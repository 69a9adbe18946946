/*
 * Fetches one page of records for the user and friendPhoneNumber on a worker thread and posts the
 * outcome to a Handler. On success, what holds the number of records and obj holds the list. On
 * any exception, what is -1 and obj holds the exception. arg1 carries mode on both paths, so the
 * receiver can tell a first load, refresh or next page apart.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import cn.dorvoza.com.ServerResponseParser;

class RequestFetchThread extends Thread {
    final LocateRequestListActivity activity;
    final int page;
    final int mode;
    final Handler handler;

    RequestFetchThread(LocateRequestListActivity activity, int page, int mode, Handler handler) {
        this.activity = activity;
        this.page = page;
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message message = new Message();
        String url = "http://app.freight.example/webservice/pManger.asmx/my_positionByOne?userName=" + this.activity.userNumber + "&phone=" + this.activity.friendPhoneNumber + "&pg=" + this.page;

        try {
            ServerResponseParser parser = new ServerResponseParser(this.activity);
            List list = parser.parseDingWeiPage2(url);
            message.what = list.size();
            message.obj = list;
        } catch (Exception e) {
            e.printStackTrace();
            message.what = -1;
            message.obj = e;
        }

        message.arg1 = this.mode;
        this.handler.sendMessage(message);
    }
}
