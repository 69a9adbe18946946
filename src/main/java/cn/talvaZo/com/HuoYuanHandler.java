/*
 * Main-thread handler for the cargo edit screen, acting on two message codes. Code 100 ends
 * loading and builds the form; code 50 ends the save and reports its result.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

class HuoYuanHandler extends Handler {
    HuoYuanHandler(BianJiHuoYuanActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        // Nothing runs once the activity is marked destroyed or when showSystemAlert returns true.
        if( activity.destroyed==true || AppUtils.showSystemAlert(activity) )
            return ;
        if (msg.what == 100) {
            activity.loadingDialog.dismiss();
            // The form is built only when cargoInfo is non-null. Otherwise a toast is shown and
            // the views stay uninitialized.
            if (activity.cargoInfo != null) {
                activity.initViews();
                activity.bindBottomButtons();
                activity.initOriginPanel();
                activity.initDestPanel();
                activity.initFormFields();
            } else {
            	Toast.makeText(activity, "加载出错，请重试", Toast.LENGTH_LONG).show();
            }
        }

        if (msg.what == 50) {
            activity.publishDialog.dismiss();

            // Success means a non-null extraInfo that contains no "0" character anywhere, and only
            // then is the screen closed. On failure the form stays open for another try.
            if (null != activity.extraInfo
                    && !activity.extraInfo.contains("0")) {
            	Toast.makeText(activity, "编辑成功", Toast.LENGTH_SHORT)
                        .show();
                activity.finish();
            } else {
            	Toast.makeText(activity, "编辑失败",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    final BianJiHuoYuanActivity activity;
}
