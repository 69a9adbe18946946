/*
 * Worker thread that loads one page of line listings for the activity's usernum, startId,
 * destinationId and key, then reports to the given handler. The message carries the item count in
 * what and the list in obj, or -1 and the exception. arg1 passes the caller's mode through
 * unchanged.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import cn.dorvoza.com.ServerResponseParser;

class LinesFetchThread extends Thread {
    LinesFetchThread(ZhuanXianXinXiActivity activity, int page, int mode, Handler handler) {
        this.activity = activity;
        this.page = page;
        this.mode = mode;
        this.handler = handler;
    }

    public void run() {
        Message message = new Message();
        String urlString = (new StringBuilder())
        		.append("http://app.freight-lines.example/webservice/Line.asmx/getLines?imei=")
        		.append(activity.usernum).append("&startid=")
        		.append(activity.startId).append("&destinationid=")
        		.append(activity.destinationId).append("&pg=").append(page)
        		.append("&key=").append(activity.key).toString();
        try {
            List list = (new ServerResponseParser(activity))
            		.parseLinePage(urlString);
            // A null list from the parser throws here and is reported as -1 as well.
            message.what = list.size();
            message.obj = list;
        }
        catch(Exception e) {
            e.printStackTrace();
            message.what = -1;
            message.obj = e;
        }
        message.arg1 = mode;
        handler.sendMessage(message);
    }

     final ZhuanXianXinXiActivity activity;
     final int page;
     final int mode;
     final Handler handler;
}
