/*
 * Applies the result messages of GuanZhuLoadThread to WoDeGuanZhuActivity. In each message, what
 * carries the item count (or -1 on failure), obj carries the loaded list and arg1 carries the load
 * type. The handler replaces or appends to dataList, stores the load state as the list view's tag,
 * updates the footer text, and ends the pull-to-refresh header for refresh loads.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

import java.util.ArrayList;
import java.util.Date;

/**
 * 异步加载消息处理
 */
class GuanZhuHandler extends Handler {
    final WoDeGuanZhuActivity activity;

    GuanZhuHandler(WoDeGuanZhuActivity woDeGuanZhuActivity) {
        this.activity = woDeGuanZhuActivity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message message) {
        if (!this.activity.destroyed && !AppUtils.showSystemAlert(this.activity)) {
            int i = message.what;
            // A what of 0 or more means the thread returned a list of that size. An empty result
            // therefore still clears the list on a refresh.
            if (message.what >= 0) {
                ArrayList arrayList = (ArrayList) message.obj;
                // Types 1 and 2 replace the contents and type 3 appends to them.
                switch (message.arg1) {
                    case 1:
                        // 刷新时，先清空原有数据，再加载新数据。
                    case 2:
                        this.activity.dataList.clear();
                        this.activity.dataList.addAll(arrayList);
                        break;
                    case 3:
                        this.activity.dataList.addAll(arrayList);
                        break;
                }

                // 根据返回的数量修改状态值、设置底部的提示语
                if (message.what < 500) {
                    this.activity.listView.setTag(Integer.valueOf(3));
                    // 刷新数据列表
                    this.activity.listAdapter.notifyDataSetChanged();
                    this.activity.footerText.setText(R.string.all_data_loaded);
                } else if (message.what == 500) {
                    this.activity.listView.setTag(Integer.valueOf(1));
                    this.activity.listAdapter.notifyDataSetChanged();
                    if (Integer.parseInt(new PrefsHelper(this.activity).getString2("HuoYuanPageFullText", "page", "1")) == 0) {
                        this.activity.listView.setTag(Integer.valueOf(3));
                        this.activity.footerText.setText(R.string.all_data_loaded);
                    } else {
                        this.activity.footerText.setText(R.string.swipe_to_load);
                    }
                }

            } else if (message.what == -1) {
                // On failure the tag returns to 1, the same state as after a full page, and the
                // list is left as it was.
                this.activity.listView.setTag(Integer.valueOf(1));
                this.activity.footerText.setText(R.string.load_failed);
            }

            // 隐藏底部的Loading提示
            this.activity.footerProgress.setVisibility(View.GONE);
            // 重置列表位置
            if (message.arg1 == 2) {
                // Only refresh loads (arg1 2) close the pull header, stamped with the current
                // time, and jump back to the top.
                this.activity.listView.onRefreshComplete(this.activity.getString(R.string.last_update) + new Date().toLocaleString());
                this.activity.listView.setSelection(0);
            }
        }
    }
}
