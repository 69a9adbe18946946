/*
 * Runs on the thread that created it and receives message 100 from the line loading task once
 * lineInfo has been fetched. It hides the loading views and shows the line.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import cn.dorvoza.com.AppUtils;

class DetailDataHandler extends Handler {
    final ZhuanXianXianXiActivity activity;

    DetailDataHandler(ZhuanXianXianXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Drops the message if the screen has already been closed, since the worker thread can
        // finish after the user leaves.
        if (activity.closed) return;
        // If showSystemAlert returns true, the handler stops and leaves the loading views as they
        // are.
        if (AppUtils.showSystemAlert(activity))
            return;
        else {
            if (msg.what == 100) {
                activity.loadingProgressView.setVisibility(View.GONE);
                activity.loadingTextView.setVisibility(View.GONE);
                // On a failed load lineInfo is null, so the loading views are hidden and nothing
                // else is drawn; no error is shown on this path.
                if (activity.lineInfo != null) {
                    activity.showLineInfo();
                }
            }
        }
    }
}
