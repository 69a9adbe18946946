/*
 * Runs on a worker thread to publish a goods listing. It reads the form fields from the activity
 * and fills blanks with defaults. It then builds one GET request with the start and destination
 * ids, goods and truck categories, sizes, remark, contact and company id, and stores the server
 * reply in tempText. Finally it sends message 50 so the activity's handler can act on the reply.
 * userInfo must already hold Companyid from FetchContactRunnable, or building the request throws
 * before any network call.
 */
package cn.talvaZo.com;

import android.os.Looper;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

    class InsertGoodsRunnable implements Runnable {
        InsertGoodsRunnable(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        @Override
        public void run() {
            Looper.prepare();
            // Values are trimmed, so a field holding only spaces counts as empty.
            String max_volume = activity.volumeEdit.getText().toString().trim();
            String max_length = activity.lengthEdit.getText().toString().trim();
            String max_weight = activity.weightEdit.getText().toString().trim();
            String remark = activity.remarkEdit.getText().toString().trim();
            String tel = activity.telEdit.getText().toString().trim();
            String maxVolume;
            String maxLength;
            String maxWeight;
            String preferTime;
            // Blank numeric fields become "0", so an empty volume field sends Volume=0.
            if (max_volume.length() == 0) {
                maxVolume = "0";
            } else {
                maxVolume = max_volume;
            }
            if (max_length.length() == 0) {
                maxLength = "0";
            } else {
                maxLength = max_length;
            }
            if (max_weight.length() == 0) {
                maxWeight = "0";
            } else {
                maxWeight = max_weight;
            }
            // The remark field's text is what gets sent as the Remark parameter.
            if (remark.length() == 0) {
                preferTime = "";
            } else {
                preferTime = remark;
            }
            if (tel.length() == 0) {
                tel = "";
            }
            // The remark, contact name and tel are URL-encoded; the ids, categories and numeric
            // fields are sent as typed. IsFriends is 1 when the checkbox is ticked and 0
            // otherwise.
            String insertUrl = (new StringBuilder())
                    .append("http://app.logistics.example/WebService/Goods.asmx/Insert2?StartId=")
                    .append(activity.startCityId).append("&DestinationId=").append(activity.destCityId)
                    .append("&GoodsCategory=").append(activity.goodsType).append("&TruckLength=")
                    .append(maxLength).append("&TruckCategory=").append(activity.vehicleType)
                    .append("&Weight=").append(maxWeight).append("&Volume=").append(maxVolume)
                    .append("&Remark=").append(AppUtils.urlEncode(preferTime)).append("&LinkMan=")
                    .append(AppUtils.urlEncode(activity.contactEdit.getText().toString().trim()))
                    .append("&Phone=").append(activity.userNum).append("&Tel=")
                    .append(AppUtils.urlEncode(tel)).append("&CompanyId=")
                    .append((String) activity.userInfo.get("Companyid")).append("&IsFriends=")
                    .append(activity.checkBox.isChecked() ? "1" : "0").toString();
            try {
                // On an exception tempText keeps its earlier value, so the handler for message 50
                // may see an old or null reply.
                activity.tempText = (new HttpUtil()).getWithAuth(insertUrl, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Message 50 is sent whether or not the request succeeded.
            activity.handler.sendEmptyMessage(50);
            Looper.myLooper().quit();
            Looper.loop();
        }

        final FaBuHuoYuanActivity activity;
    }
