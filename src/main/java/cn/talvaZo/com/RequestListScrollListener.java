/*
 * Loads the next page when a scroll-state change finds the footer as the last visible row. Every
 * scroll event is first forwarded to the pull-to-refresh listView, so its own gesture handling
 * keeps working.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;

class RequestListScrollListener implements AbsListView.OnScrollListener {
    final LocateRequestListActivity activity;

    RequestListScrollListener(LocateRequestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.activity.listView.onScrollStateChanged(view, scrollState);
        if(this.activity.items.size() != 0 && this.activity.items != null) {
            boolean atFooter = false;

            try {
                atFooter = view.getPositionForView(this.activity.footerView) == view.getLastVisiblePosition();
            } catch (Exception e) {
                // footer not attached; treat as not reached
            }

            int tagState = TagUtils.toInt(this.activity.listView.getTag());
            // Tag 1 means idle with more to load; switching to 2 before starting the thread keeps
            // later scroll events from starting a second load of the same page.
            if(atFooter && tagState == 1) {
                this.activity.listView.setTag(Integer.valueOf(2));
                this.activity.footerText.setText(R.string.load_ing);
                this.activity.footerProgress.setVisibility(View.VISIBLE);
                // Mode 3 tells RequestListHandler to append the page; the page number comes from
                // the same preference the footer tap reads.
                int page = Integer.parseInt((new PrefsHelper(this.activity)).getString2("DingWeiLieBiaoPage", "page2", "1"));
                this.activity.startLoadThread(page, this.activity.refreshHandler, 3);
            }
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
