/*
 * Drives load-more for the line list and forwards scroll events to the list itself. When the
 * footer becomes the last visible row while the tag says more pages exist, it requests the next
 * page in append mode 3.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;

class ZhuanXianScrollListener implements AbsListView.OnScrollListener {
    ZhuanXianScrollListener(ZhuanXianXinXiActivity activity) {
        this.activity = activity;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view, scrollState);
        if(activity.items.size() == 0 || activity.items == null)
            return;
        boolean scrollEnd = false;
        try {
            // getPositionForView may throw; the exception is swallowed and scrollEnd stays false.
            if(view.getPositionForView(activity.footerView) == view.getLastVisiblePosition())
                scrollEnd = true;
        }
        catch(Exception exception) { }
        TagUtils tag = new TagUtils();
        // list tag: 1 = more pages available, 2 = loading, 3 = all loaded
        int state = tag.toInt(activity.listView.getTag());
        if(scrollEnd && state == 1) {
            // Setting tag 2 before loading stops further scrolls from starting a second request
            // until ZhuanXianHandler sets the tag again.
            activity.listView.setTag(Integer.valueOf(2));
            activity.footerText.setText(R.string.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);
            // The page to request is read from the "ZhuanXianPage" preferences and defaults to
            // "1".
            int page = Integer.parseInt((new PrefsHelper(activity)).getString2("ZhuanXianPage", "page", "1"));
            activity.loadData(page, activity.handler, 3);
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

     final ZhuanXianXinXiActivity activity;
}
