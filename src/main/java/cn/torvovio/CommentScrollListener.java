/*
 * Forwards scroll events to the pull-to-refresh list. When scrolling settles with the footer as
 * the last visible row, it requests the next comment page. It uses the same tag handshake as the
 * footer click: only tag 1 starts a load, and the tag is set to 2 before the thread starts.
 */
package cn.torvovio;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;
import cn.talvaZo.com.R;

class CommentScrollListener implements AbsListView.OnScrollListener
{
    final CommentListFragment fragment;

    CommentScrollListener(CommentListFragment fragment)
    {
        this.fragment= fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        fragment.listView.onScrollStateChanged(view, scrollState);
        if (fragment.comments.size() == 0 || fragment.comments == null)
            return;

        boolean loadMore= false;
        try
        {
            // If the position lookup throws, loadMore stays false and no page is requested.
            loadMore= view.getPositionForView(fragment.footerView) == view.getLastVisiblePosition();
        }
        catch (Exception ex)
        {
        }

        int tag= TagUtils.toInt(fragment.listView.getTag());

        // Example: the footer is visible, the tag is 1 and the stored page is "2", so page 2 is
        // requested with type 3 and gets appended.
        if (loadMore && tag == 1)
        {
            fragment.listView.setTag(2);
            fragment.footerText.setText(R.string.loading);
            fragment.loadingBar.setVisibility(View.VISIBLE);
            PrefsHelper dList= new PrefsHelper(fragment.getActivity());
            int pg= Integer.parseInt(dList.getString2("Comments", "page", "1"));
            fragment.loadComments(pg, fragment.handler, 3);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount)
    {
        fragment.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

}
