/*
 * Applies RequestFetchThread results to LocateRequestListActivity on the main thread, and does
 * nothing once the activity is destroyed or when AppUtils.showSystemAlert returns true. Otherwise
 * it replaces or appends items by load mode, and uses the page size to set the list tag that gates
 * further loading. It also updates the footer text and, after a pull refresh, completes the
 * refresh and scrolls to the top.
 */
package cn.talvaZo.com;

import android.view.View;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.Date;
import java.util.List;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

class RequestListHandler extends Handler {
    final LocateRequestListActivity activity;

    RequestListHandler(LocateRequestListActivity activity) {
        this.activity = activity;
    }

    // arg1: 1 = first load, 2 = pull refresh, 3 = next page; what: item count or -1 on error
    @Override
    public void handleMessage(Message message) {
        if(!this.activity.isDestroyed && !AppUtils.showSystemAlert(this.activity)) {
            int what = message.what;
            if(message.what >= 0) {
                List list = (List)message.obj;
                switch(message.arg1) {
                    case 1:
                    case 2:
                        // pageIndex counts the items now held: a fresh load sets it to this page's
                        // count and a next page adds to it, so pages of 10, 10 and 4 give 24.
                        this.activity.pageIndex = message.what;
                        this.activity.items.clear();
                        this.activity.items.addAll(list);
                        break;
                    case 3:
                        this.activity.pageIndex = this.activity.pageIndex + message.what;
                        this.activity.items.addAll(list);
                }

                // Fewer than 10 records marks the last page, and tag 3 stops both the footer tap
                // and the scroll listener from loading more.
                if(message.what < 10) {
                    this.activity.listView.setTag(Integer.valueOf(3));
                    this.activity.requestAdapter.notifyDataSetChanged();
                    this.activity.footerText.setText(R.string.load_full);
                } else if(message.what == 10) {
                    this.activity.listView.setTag(Integer.valueOf(1));
                    this.activity.requestAdapter.notifyDataSetChanged();
                    // A full page of 10 can still be the last one; a stored next-page value of "0"
                    // says so and also sets tag 3.
                    if(Integer.parseInt((new PrefsHelper(this.activity)).getString2("DingWeiLieBiaoPage", "page2", "1")) == 0) {
                        this.activity.listView.setTag(Integer.valueOf(3));
                        this.activity.footerText.setText(R.string.load_full);
                    } else {
                        this.activity.footerText.setText(R.string.load_more);
                    }
                }
            } else if(message.what == -1) {
                this.activity.listView.setTag(Integer.valueOf(1));
                this.activity.footerText.setText(R.string.load_error);
                Toast.makeText(this.activity, "加载数据出错了，请下拉刷新", Toast.LENGTH_LONG).show();
            }

            this.activity.footerProgress.setVisibility(View.GONE);
            if(message.arg1 == 2) {
                this.activity.listView.onRefreshComplete(this.activity.getString(R.string.pull_to_refresh_update) + (new Date()).toLocaleString());
                this.activity.listView.setSelection(0);
            }

        }
    }
}
