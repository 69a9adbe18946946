/*
 * Background job that saves an edited truck record. It reads the form fields, fills in defaults
 * for blanks and sends one GET request through HttpUtil.getWithAuth with the route codes, category
 * and field values. It keeps the response in pendingValue and posts message 50 to the activity's
 * handler.
 */
package cn.talvaZo.com;

import android.os.Looper;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

class CheYuanUpdateRunnable implements Runnable {
    CheYuanUpdateRunnable(BianJiCheYuanActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Prepares a looper for this thread. The looper is quit before the loop() at the end, so
        // loop() returns and the thread finishes.
        Looper.prepare();
        
        /**
         * 修改车源
         */
        
        String remark = activity.titleField.getText().toString().trim();
        String liscense = activity.cargoNameField.getText().toString().trim();
        String length = activity.weightField.getText().toString().trim();
        String load = activity.volumeField.getText().toString().trim();
        String carCategory = activity.remarkField.getText().toString().trim();
        String plateLicenseNumber = activity.phoneField.getText().toString().trim();
         
        // Blank entries become "0" for the four values sent as Offer, LicensePlate, Length and
        // Load; for example, an empty weightField sends Length=0. Blanks for the Remark and Tel
        // values map to "" and so stay empty.
        remark = remark.length() == 0 ? "0" : remark;
        liscense = liscense.length() == 0 ? "0" : liscense;
        length = length.length() == 0 ? "0" : length;
        load = load.length() == 0 ? "0" : load;
        carCategory = carCategory.length() == 0 ? "" : carCategory;
        plateLicenseNumber = plateLicenseNumber.length() == 0 ? "" : plateLicenseNumber;
        
        // Only Remark and Linkman go through urlEncode. The other values are appended as typed.
        String url = "http://app.freight-lines.example/webservice/truck.asmx/Update?userName="
                + activity.userNumber + "&&Id=" + activity.routeId + "&StartId="
                + activity.fromCode + "&DestinatioIds="
                + activity.toCode + "&Remark="
                + AppUtils.urlEncode(carCategory) + "&Linkman="
                + AppUtils.urlEncode(activity.contactField.getText().toString().trim())
                + "&Tel=" + plateLicenseNumber + "&Offer=" + remark + "&Category="
                + activity.tempValue + "&LicensePlate="+liscense+"&Length="+length+"&Load="+load;
        // If the request throws, pendingValue keeps its previous value and message 50 is still
        // sent.
        try {
            activity.pendingValue = (new HttpUtil()).getWithAuth(url,
            		activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.handler.sendEmptyMessage(50);
        Looper.myLooper().quit();
        Looper.loop();
    }

    final BianJiCheYuanActivity activity;
}
