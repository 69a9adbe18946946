/*
 * Runs the UI side of a truck detail load when the loader thread sends message 100. It dismisses
 * the loading dialog, then either binds the views from the loaded detail or shows a load-failure
 * toast.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

class CheYuanDetailHandler extends Handler {
    final WoDeCheYuanXinXiXiangQingActivity activity;

    CheYuanDetailHandler(WoDeCheYuanXinXiXiangQingActivity woDeCheYuanXinXiXiangQingActivity) {
        this.activity = woDeCheYuanXinXiXiangQingActivity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 100) {
            this.activity.loadingDialog.dismiss();
            // Nothing is shown once the activity is destroyed or when AppUtils.showSystemAlert
            // returns true. The loader leaves detail null when parsing throws, which leads to the
            // retry toast.
            if (!this.activity.destroyed && !AppUtils.showSystemAlert(this.activity)) {
                if (this.activity.detail != null) {
                    this.activity.bindViews();
                } else {
                    Toast.makeText(this.activity, "加载失败，请重试", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
