/*
 * Applies the results that LoadCommentsThread posts to a CommentListFragment, on the handler's
 * thread. message.what carries the item count, or -1 on error. arg1 says how to merge: 1 (first
 * load) and 2 (pull-to-refresh) replace the list, and 3 (next page) appends. After merging it sets
 * the list tag, which the scroll and click listeners read to decide whether another page may be
 * requested. It then swaps the list and empty views, and for a refresh it stamps the update time
 * and scrolls to the top.
 */
package cn.torvovio;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.talvaZo.com.R;

import java.util.ArrayList;
import java.util.Date;

class CommentHandler extends Handler
{
    final CommentListFragment fragment;

    CommentHandler(CommentListFragment fragment)
    {
        this.fragment= fragment;
    }

    @Override
    public void handleMessage(Message message)
    {

        // Results that arrive after onDestroy, or while the system alert shows, are dropped
        // without touching any views.
        if (fragment.destroyed || AppUtils.showSystemAlert(fragment.getActivity()))
            return;

        int count= message.what;
        if (message.what >= 0)
        {
            ArrayList items= (ArrayList) message.obj;

            switch (message.arg1)
            {
                case 1:
                case 2:

                    // loadedCount is reset to the page size when the list is replaced and
                    // accumulates when it is appended, e.g. 10 and then 10 more gives 20.
                    fragment.loadedCount= message.what;
                    fragment.comments.clear();
                    fragment.comments.addAll(items);
                    break;
                case 3:
                    fragment.loadedCount+= message.what;
                    fragment.comments.addAll(items);
                    break;
            }

            fragment.adapter.notifyDataSetChanged();

            // list tag: 1 = more pages available, 2 = loading, 3 = end of list
            if (message.what < 10)
            {
                // A page with fewer than 10 items is taken as the last one, so the tag becomes 3
                // and no listener starts another load.
                fragment.listView.setTag(3);
                fragment.footerText.setText(R.string.endoflist);
            }
            else if (message.what == 10)
            {
                // Exactly 10 items means another page may exist, unless the stored "Comments" page
                // value is 0, which also ends the list. More than 10 items leaves the tag
                // unchanged.
                fragment.listView.setTag(1);
                PrefsHelper dList= new PrefsHelper(fragment.getActivity());
                int pg= Integer.parseInt(dList.getString2("Comments", "page", "1"));
                if (pg == 0)
                {
                    fragment.listView.setTag(3);
                    fragment.footerText.setText(R.string.endoflist);
                }
                else
                {
                    fragment.footerText.setText(R.string.newbies_getmore);
                }
            }

            if (fragment.comments.size() == 0)
            {
                AppUtils.fadeOut(fragment.listView);
                AppUtils.fadeIn(fragment.emptyView);
            }
            else
            {
                AppUtils.fadeIn(fragment.listView);
                AppUtils.fadeOut(fragment.emptyView);
            }
        }
        else if (message.what == -1)
        {
            fragment.listView.setTag(1);
            fragment.footerText.setText(R.string.error);
            Toast.makeText(fragment.getActivity(), "加载数据出错了，请下拉刷新", Toast.LENGTH_LONG).show();
        }

        // Hidden on both success and error, because the footer spinner is shown whenever a
        // next-page load starts.
        fragment.loadingBar.setVisibility(View.GONE);

        if (message.arg1 == 2)
        {
            // Only a pull-to-refresh (arg1 2) updates the header timestamp and returns to the
            // first row.
            fragment.listView.setLastUpdated(fragment.getString(R.string.updatedat)
                    + new Date().toLocaleString());
            fragment.listView.setSelection(0);
        }
    }

}
