/*
 * Loads one page of truck sources posted by the user's friends and merges it into the friend list
 * screen. doInBackground requests the page held in the activity's pageIndex. onPostExecute hides
 * the empty view, stops the list's refresh and load-more indicators, and adds the rows. It then
 * reads the next page number that the parser saved under the FriendList preferences.
 * clearBeforeAdd chooses between replacing the rows (true) and appending to them (false, the
 * default).
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

    class LoadFriendSourceTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object params[]) {
            // Any execute arguments are ignored; the page comes from activity.pageIndex.
            return fetchTruckSources(new String[0]);
        }

        @Override
        protected void onPostExecute(Object obj) {
            showTruckSources((ArrayList) obj);
        }

        protected ArrayList fetchTruckSources(String args[]) {
            String load_truck_url = (new StringBuilder()).append("http://app.logistics.example/WebService/guanzhu.asmx/App_Friend_TruckSource?LoginPhone=").append(activity.userNum).append("&pg=").append(activity.pageIndex).toString();
            ArrayList arraylist = null;
            try {
                arraylist = (new ServerResponseParser(activity)).parseFriendDetails(load_truck_url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return arraylist;
        }

        protected void showTruckSources(ArrayList arraylist) {
            // The indicators are stopped before the checks below, so they also end when the load
            // failed.
            AppUtils.fadeOut(activity.emptyView);
            activity.friendListView.stopRefresh();
            activity.friendListView.stopLoadMore();
            if (AppUtils.showSystemAlert(activity)) {
                return;
            }
            // On failure the existing rows and pageIndex stay as they were, so a retry asks for
            // the same page.
            if (arraylist == null) {
                Toast.makeText(activity, "\u52A0\u8F7D\u51FA\u9519\uff0C\u8BF7\u91CD\u8BD5", Toast.LENGTH_LONG).show();
                return;
            }
            if (clearBeforeAdd) {
                activity.friends.clear();
            }
            activity.friends.addAll(arraylist);
            // the next page number is stored by the parser; 0 means there is no further page
            activity.pageIndex = Integer.parseInt((new PrefsHelper(activity)).getString2("FriendList", "page", "0"));
            // A stored page of 3, for example, keeps load-more on and the next load asks for page
            // 3. A stored 0 turns load-more off. A non-numeric value makes parseInt throw.
            if (activity.pageIndex == 0) {
                activity.friendListView.setPullLoadEnable(false);
            } else {
                activity.friendListView.setPullLoadEnable(true);
            }
            activity.friendAdapter.notifyDataSetChanged();
        }

        final FriendListAcitvity activity;
        /**
         * When true, the next result replaces the list instead of being appended.
         */
        boolean clearBeforeAdd;

        LoadFriendSourceTask(FriendListAcitvity friendlistacitvity) {
            activity = friendlistacitvity;
            clearBeforeAdd = false;
        }
    }
