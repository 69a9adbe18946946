/*
 * Forwards scroll events to the pull-to-refresh list. When a scroll settles with the footer as the
 * last visible row, it requests the next page.
 */
package cn.torvovio;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;
import cn.talvaZo.com.R;

class FriendsScrollListener implements AbsListView.OnScrollListener {
   final FriendsFragment fragment;
    FriendsScrollListener(FriendsFragment fragment)
    {
        this.fragment=fragment;
    }
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        fragment.listView.onScrollStateChanged(view, scrollState);
        if (fragment.friendList == null || fragment.friendList.size() == 0) {
            return;
        }

        boolean loadMore = false;
        try {
            loadMore = view.getPositionForView(fragment.footerView) == view.getLastVisiblePosition();
        } catch (Exception e) {
            loadMore = false;
        }
        int state = TagUtils.getTagInt(fragment.listView.getTag());
        // A load starts only when the footer is last visible and the tag is 1. Setting tag 2 first
        // keeps further scroll events from starting a second load.
        if (loadMore && state == 1) {
            fragment.listView.setTag(2);
            fragment.footerText.setText(R.string.loading);
            fragment.loadingBar.setVisibility(View.VISIBLE);
            // The page number comes from stored preferences and defaults to 1. Type 3 makes the
            // handler append the page.
            int page = Integer.parseInt(new PrefsHelper(fragment.getActivity()).getString2("FriendsList", "page", "1"));
            fragment.loadFriends(page, fragment.handler, 3);
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        fragment.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
