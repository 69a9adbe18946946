/*
 * Handler that steps through the activity's requestList. Messages 100 and 50 are handled the same
 * way: it advances currentIndex and calls prependCurrentRequest, or finishes the activity when the
 * current request is the last one. Other codes are ignored.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;

class NotifyHandler extends Handler {
    final LicenseRequestNotifyActivity activity;

    NotifyHandler(LicenseRequestNotifyActivity outer) {
        activity = outer;
    }

    @Override
    public void handleMessage(Message msg) {
        // 100: 请求已通过；处理下一条，最后一条时关闭
        if (msg.what == 100) {
            if (activity.currentIndex == activity.requestList.size() - 1) {
                activity.finish();
            } else {
                activity.currentIndex++;
                activity.prependCurrentRequest();
            }
        }

        // 50: 跳过当前请求；处理下一条，最后一条时关闭
        if (msg.what == 50) {
            if (activity.currentIndex == activity.requestList.size() - 1) {
                activity.finish();
            } else {
                activity.currentIndex++;
                activity.prependCurrentRequest();
            }
        }
    }
}
