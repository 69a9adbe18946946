/*
 * Applies a friends page fetched by FriendsPageLoader to the fragment on the main thread. msg.what
 * carries the page length, or -1 on failure; msg.obj carries the list; msg.arg1 carries the load
 * type. Types 1 and 2 replace the list and type 3 appends, while type 2 also stamps the update
 * time and scrolls to the top.
 */
package cn.torvovio;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.talvaZo.com.R;

import java.util.ArrayList;
import java.util.Date;

class FriendsHandler extends Handler {
  final FriendsFragment  fragment;
    FriendsHandler(FriendsFragment friendsFragment){
      this.fragment=friendsFragment;
    }
    @Override
    public void handleMessage(Message msg) {
        if (fragment.destroyed)
            return;

        // When showSystemAlert returns true, the message is dropped and the footer is left
        // unchanged.
        if (AppUtils.showSystemAlert(fragment.getActivity()))
            return;


        int length = msg.what;
        if (msg.what >= 0) {
            ArrayList list = (ArrayList) msg.obj;
            switch (msg.arg1) {
                case 1:
                case 2:
                    fragment.friendList.clear();
                    fragment.friendList.addAll(list);
                    fragment.friendAdapter.buildSectionLetters();
                    break;
                case 3:
                    fragment.friendList.addAll(list);
                    fragment.friendAdapter.buildSectionLetters();
                    break;
            }

            // A page shorter than 30 entries ends paging with tag 3. Exactly 30 re-enables paging
            // unless the stored page number is 0. A longer page changes neither the tag nor the
            // footer and does not notify the adapter.
            if (msg.what < 30) {
                fragment.listView.setTag(3);
                fragment.friendAdapter.notifyDataSetChanged();
                fragment.footerText.setText(R.string.no_more);
            } else if (msg.what == 30) {
                fragment.listView.setTag(1);
                fragment.friendAdapter.notifyDataSetChanged();
                // Integer.parseInt throws if the stored value is not numeric.
                int page = Integer.parseInt(new PrefsHelper(fragment.getActivity()).getString2("FriendsList", "page", "1"));
                if (page == 0) {
                    fragment.listView.setTag(3);
                    fragment.footerText.setText(R.string.no_more);
                } else {
                    fragment.footerText.setText(R.string.view_more);
                }

            }
        } else if (msg.what == -1) {
            fragment.listView.setTag(1);
            fragment.footerText.setText(R.string.loading_error);
        }

        fragment.loadingBar.setVisibility(View.GONE);
        if (msg.arg1 == 2) {
            fragment.listView.setLastUpdated(fragment.getString(R.string.updated_at) + new Date().toLocaleString());
            fragment.listView.setSelection(0);
        }
    }
}
