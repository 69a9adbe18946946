package cn.talvaZo.com;

import android.os.Looper;
import android.util.Log;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.PhoneValidator;

/**
 * Runs on a worker thread to send the company tab's fields to the server. The reply goes to
 * activity.lastCityCode, and the handler is told with message 20.
 */
class CompanyInfoUpdater implements Runnable {
    final ZhangHaoXinXiXiuGaiActivity activity;

    CompanyInfoUpdater(ZhangHaoXinXiXiuGaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper. Looper.loop() at the end needs it; the Looper is
        // quit first so the loop returns and the thread ends after the message is sent.
        Looper.prepare();
        String ip = PhoneValidator.getLocalIpAddress();
        String companyName = activity.companyNameEdit.getText().toString().trim();
        String address = activity.addressEdit.getText().toString().trim();
        String remark = activity.remarkEdit.getText().toString().trim();

        StringBuilder sb = new StringBuilder();
        sb.append("http://app.logistics.example/WebService/companyinfo.asmx/updateCompanyInfo");
        sb.append("?LoginID=").append(activity.userNumber);
        sb.append("&name=").append(AppUtils.urlEncode(companyName));
        sb.append("&LastLoginIP=").append(ip);
        sb.append("&address=").append(AppUtils.urlEncode(address));
        sb.append("&cityid=").append(activity.selectedCode);
        sb.append("&remark=").append(AppUtils.urlEncode(remark));
        sb.append("&linkman=").append(AppUtils.urlEncode(activity.contactEdit.getText().toString().trim()));
        sb.append("&tel=").append(AppUtils.urlEncode(activity.phoneEdit.getText().toString().trim()));
        sb.append("&QQ=").append(AppUtils.urlEncode(activity.companyCodeEdit.getText().toString().trim()));

        String url = sb.toString();
        Log.e("gongsiurl", url);

        // Any exception leaves lastCityCode null, so whoever handles message 20 must read null as
        // a failed update.
        try {
            activity.lastCityCode = HttpUtil.getWithAuth(url, activity);
        } catch (Exception e) {
            activity.lastCityCode = null;
            e.printStackTrace();
        }
        activity.handler.sendEmptyMessage(20);
        Looper.myLooper().quit();
        Looper.loop();
    }
}
