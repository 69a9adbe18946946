/*
 * Receives the load-finished message for the detail screen on the main thread and decides what to
 * show. Only what == 100 is handled.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;
import cn.dorvoza.com.AppUtils;

class DetailLoadHandler extends Handler {
    final HuoyuanxiangxiActivity activity;

    DetailLoadHandler(HuoyuanxiangxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        if (what == 100) {
            // The progress dialog is dismissed first, so it closes even when a later check returns
            // early.
            activity.progressDialog.dismiss();

            // Stops here so that the views of a destroyed activity are not touched.
            if (activity.destroyed) {
                return;
            }

            // When showSystemAlert reports true, nothing else is shown.
            if (AppUtils.showSystemAlert(activity)) {
                return;
            }

            if (activity.detail != null) {
                // 加载成功
                activity.initViews();
            } else {
                // 加载失败
                Toast.makeText(activity, "加载失败，请重试", Toast.LENGTH_LONG).show();
            }
        }
    }
}
