/*
 * Main-thread side of the line list's paging. It takes each LinesFetchThread result, with what as
 * the item count or -1 and arg1 as the mode, and updates items and page. It also sets the list tag
 * and footer that ZhuanXianScrollListener reads to decide whether to load more.
 */
package cn.talvaZo.com;

import android.view.View;
import android.os.Handler;
import android.os.Message;

import java.util.Date;
import java.util.List;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

class ZhuanXianHandler extends Handler {
    ZhuanXianHandler(ZhuanXianXinXiActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if( activity.destroyed==true || AppUtils.showSystemAlert(activity) )
            return ;
        activity.loadingView.setVisibility(android.view.View.GONE);
        // Here what is an item count, and 0 is included.
        if(msg.what >= 0) {
            @SuppressWarnings("unchecked")
			List<Object> list = (List<Object>)msg.obj;
            switch(msg.arg1) {
                // Modes 1 and 2 replace the list and set page to the count. Mode 3, a load-more,
                // appends and adds the count to page; for example, page 30 plus a 12-item result
                // gives 42.
                case 1:
                case 2:
                    activity.page = msg.what;
                    activity.items.clear();
                    activity.items.addAll(list);
                    break;
                case 3:
                    activity.page += msg.what;
                    activity.items.addAll(list);
                    break;
            }
            // Fewer than 30 items marks the list fully loaded (tag 3). Exactly 30 leaves more to
            // load (tag 1) unless the stored page preference is 0. Larger counts match neither
            // branch.
            if(msg.what < 30) {
                activity.listView.setTag(Integer.valueOf(3));
                activity.listAdapter.notifyDataSetChanged();
                activity.footerText.setText(R.string.load_full);
            } else
            if(msg.what == 30) {
                activity.listView.setTag(Integer.valueOf(1));
                activity.listAdapter.notifyDataSetChanged();
                int page = Integer.parseInt((new PrefsHelper(activity)).getString2("ZhuanXianPage", "page", "1"));
                if(page == 0) {
                    activity.listView.setTag(Integer.valueOf(3));
                    activity.footerText.setText(R.string.load_full);
                }
                else {
                    activity.footerText.setText(R.string.load_more);
                }
            }
            // An empty items list fades out the list and fades in the empty view.
            if(activity.items.size() == 0) {
                AppUtils.fadeOut(activity.listView);
                AppUtils.fadeIn(activity.emptyView);
            } else
            {
                AppUtils.fadeIn(activity.listView);
                AppUtils.fadeOut(activity.emptyView);
            }
        } else
        if(msg.what == -1) {
            activity.listView.setTag(Integer.valueOf(1));
            activity.footerText.setText(R.string.load_error);
        }
        activity.footerProgress.setVisibility(View.GONE);
        // Mode 2 ends the pull-to-refresh with the current time and jumps back to the first row.
        if(msg.arg1 == 2) {
            activity.listView.onRefreshComplete((new StringBuilder()).append(activity.getString(R.string.pull_to_refresh_update)).append((new Date()).toLocaleString()).toString());
            activity.listView.setSelection(0);
        }
    }

     final ZhuanXianXinXiActivity activity;
}
