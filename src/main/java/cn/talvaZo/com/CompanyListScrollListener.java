/*
 * Forwards scroll events to the pull-to-refresh list. When the scroll state changes while the
 * footer is the last visible row and the list tag is 1, it loads the next page in append mode
 * (mode 3).
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;

class CompanyListScrollListener implements AbsListView.OnScrollListener {
    final CompanyListActivity activity;

    CompanyListScrollListener(CompanyListActivity activity) {
        this.activity = activity;
    }

    public void onScrollStateChanged(AbsListView view, int i) {
        activity.listView.onScrollStateChanged(view, i);
        if (activity.companies.size() == 0 || activity.companies == null) {
            return;
        }

        boolean loadMore;
        try {
            // Any exception while locating the footer counts as not having reached it.
            loadMore = (view.getPositionForView(activity.footerView) == view.getLastVisiblePosition());
        } catch (Exception ex) {
            loadMore = false;
        }

        int state = TagUtils.toInt(activity.listView.getTag());
        if (loadMore && state == 1) {
            // Tag 2 marks a load in progress, so later scroll events skip loading until
            // CompanyListHandler sets the tag to 1 or 3.
            activity.listView.setTag(2);
            activity.footerText.setText(R.string.list_loading);
            activity.footerProgress.setVisibility(View.VISIBLE);

            //next page
            PrefsHelper prefs = new PrefsHelper(activity);
            // The page to load comes from the CompanyPage preference, defaulting to "1", and must
            // be a decimal string.
            int pageNum = Integer.parseInt(prefs.getString2("CompanyPage", "page", "1"));
            //load data from server
            activity.loadPage(pageNum, activity.loadHandler, 3);
        }

    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
