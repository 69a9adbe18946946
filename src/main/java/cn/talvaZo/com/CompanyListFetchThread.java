/*
 * Worker thread that downloads one page of companies and posts the result to the given Handler,
 * which is CompanyListHandler. what carries the item count, or -1 on error with the exception in
 * obj. arg1 carries the mode, which tells the handler whether to replace the list or append to it.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import cn.obritor.com.Company;
import cn.dorvoza.com.ServerResponseParser;

class CompanyListFetchThread extends Thread {
    final CompanyListActivity activity;
    final int mode;
    final int page;
    final Handler handler;

    CompanyListFetchThread(CompanyListActivity activity, int mode, int page, Handler handler) {
        this.activity = activity;
        this.mode = mode;
        this.page = page;
        this.handler = handler;
    }

    public void run() {
        Message msg = new Message();
        String requestUrl = "http://app.freightline.example/WebService/companyInfo.asmx/GetListCompany?imei=" + activity.userNum + "&StartID=" + activity.startId + "&pg=" + page + "&key=" + activity.searchKey + "&Type=" + activity.listType;
        //parse data
        try {
            ServerResponseParser parser = new ServerResponseParser(activity);
            List<Company> items = parser.parseCompanyList(requestUrl);
            msg.what = items.size();
            msg.obj = items;
        } catch (Exception e) {
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        }
        // Set after the try so both success and error messages carry the mode.
        msg.arg1 = mode;
        handler.sendMessage(msg);
    }
}
