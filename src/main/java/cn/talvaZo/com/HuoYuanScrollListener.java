/*
 * Forwards scroll events to the activity's pull-to-refresh list view. When scrolling stops with
 * the footer as the last visible row, and the list's tag holds the ready state 1, it starts
 * loading the next page.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.TagUtils;
import cn.dorvoza.com.PrefsHelper;

class HuoYuanScrollListener implements AbsListView.OnScrollListener {
    final WoDeHuoYuanActivity activity;

    HuoYuanScrollListener(WoDeHuoYuanActivity woDeHuoYuanActivity) {
        this.activity = woDeHuoYuanActivity;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        this.activity.listView.onScroll(absListView, i, i2, i3);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        this.activity.listView.onScrollStateChanged(absListView, i);
        // The footer check only runs once the list holds data, so an empty list never triggers a
        // page load.
        if (this.activity.dataList.size() != 0 && this.activity.dataList != null) {
            boolean isReady = false;
            try {
                // Any exception here leaves isReady false, so no load starts.
                isReady = absListView.getPositionForView(this.activity.footerView) == absListView.getLastVisiblePosition();
            } catch (Exception e) {
            }

            new TagUtils();
            int state = TagUtils.toInt(this.activity.listView.getTag());
            // 仅对准备就绪态有效
            if (isReady && state == 1) {
                this.activity.listView.setTag(Integer.valueOf(2));
                this.activity.footerText.setText(R.string.refresh_loading);
                this.activity.footerProgress.setVisibility(View.VISIBLE);
                // The next page number comes from the WoDeHuoYuanPage preference, defaulting to
                // "1". Load type 3 appends the results.
                int page = Integer.parseInt(new PrefsHelper(this.activity).getString2("WoDeHuoYuanPage", "page", "1"));
                this.activity.loadData(page, this.activity.refreshHandler, 3);
            }
        }
    }
}
