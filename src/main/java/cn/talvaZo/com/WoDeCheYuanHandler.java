/*
 * Applies the results of WoDeCheYuanLoadThread to WoDeCheYuanActivity. In each message, what is
 * the number of trucks returned (or -1 on failure), obj is the list and arg1 is the load type. The
 * handler replaces or appends to dataList while tracking pageNum, stores the load state as the
 * list view's tag, and updates the footer and the list visibility. For refresh loads it also ends
 * the pull-to-refresh header.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

import java.util.Date;
import java.util.List;

/**
 * 异步加载的消息处理器
 */
class WoDeCheYuanHandler extends Handler {
    final WoDeCheYuanActivity activity;

    WoDeCheYuanHandler(WoDeCheYuanActivity woDeCheYuanActivity) {
        this.activity = woDeCheYuanActivity;
    }

    @Override
    public void handleMessage(Message message) {
        // The top view fades out for every message, even when the activity is already destroyed.
        AppUtils.fadeOut(this.activity.topView);
        if (!this.activity.destroyed && !AppUtils.showSystemAlert(this.activity)) {
            if (message.what >= 0) {
                List list = (List) message.obj;
                switch (message.arg1) {
                    case 1:
                    case 2:
                        /*
                         * 刷新时，先清空原有数据，再加载新数据。
                         */
                        this.activity.pageNum = message.what;
                        this.activity.dataList.clear();
                        this.activity.dataList.addAll(list);
                        break;
                    case 3:
                        // On appends, pageNum adds up the received counts. For example, a refresh
                        // of 30 then an append of 12 gives 42, so it holds an item total rather
                        // than a page index.
                        this.activity.pageNum = message.what + this.activity.pageNum;
                        this.activity.dataList.addAll(list);
                        break;
                }

                // 根据返回的数量修改状态值、设置底部的提示语
                if (message.what < 30) {
                    this.activity.listView.setTag(Integer.valueOf(3));
                    // 刷新数据列表
                    this.activity.adapter.notifyDataSetChanged();
                    this.activity.footerText.setText(R.string.all_data_loaded);
                } else if (message.what == 30) {
                    this.activity.listView.setTag(Integer.valueOf(1));
                    this.activity.adapter.notifyDataSetChanged();
                    if (Integer.parseInt(new PrefsHelper(this.activity).getString2("WoDeCheYuanPage", "page", "1")) == 0) {
                        this.activity.listView.setTag(Integer.valueOf(3));
                        this.activity.footerText.setText(R.string.all_data_loaded);
                    } else {
                        this.activity.footerText.setText(R.string.swipe_to_load);
                    }
                }
                // Runs after every successful load, including empty ones.
                this.activity.updateListVisibility();

            } else if (message.what == -1) {
                // A failed load resets the tag to 1 and leaves the list as it was.
                this.activity.listView.setTag(Integer.valueOf(1));
                this.activity.footerText.setText(R.string.load_failed);
            }

            // 隐藏底部的Loading提示
            this.activity.footerProgress.setVisibility(View.GONE);
            // 重置列表位置
            if (message.arg1 == 2) {
                // Only refresh loads (arg1 2) close the header, stamped with the current time, and
                // scroll back to the top.
                this.activity.listView.onRefreshComplete(this.activity.getString(R.string.last_update) + new Date().toLocaleString());
                this.activity.listView.setSelection(0);
            }
        }
    }
}
