/*
 * Loads the user's followed items in the background and puts them into the search activity's
 * history list. onPreExecute shows the progress bar and the loading text. doInBackground fetches
 * and parses the server list. onPostExecute then shows the items, a no-items message or an error
 * message.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

import java.util.List;

/** 关注列表加载的异步任务 */
class FollowedListLoadTask extends AsyncTask {
    final HuoYuanSouSuoActivity activity;

    FollowedListLoadTask(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    protected List fetchFollowedList(Void... args) {
        String baseUrl = "http://app.freight.example/webservice/mycustom.asmx/mycustom_search_new2?imei=";
        // The user number and a fixed type=1 are sent as query parameters.
        String url = baseUrl + activity.userNum + "&type=1";
        List followedList = null;
        try {
            followedList = new ServerResponseParser(activity).parseMyCustomList(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return followedList;
    }

    protected void showFollowedList(List followedList) {
        // When showSystemAlert returns true, the progress bar and the text are left as they are.
        if (!AppUtils.showSystemAlert(activity)) {
            activity.progressBar.setVisibility(View.GONE);
            if (followedList != null) {
                // The list is cleared and refilled in place, so earlier entries are replaced
                // rather than appended to.
                if (followedList.size() > 0) {
                    activity.loadingText.setVisibility(View.GONE);
                    activity.historyList.clear();
                    activity.historyList.addAll(followedList);
                    activity.historyAdapter.notifyDataSetChanged();
                } else {
                    // An empty result leaves the loading text visible, now showing the
                    // no-followed-items message.
                    activity.loadingText.setText("无关注资源");
                }
            } else {
                activity.loadingText.setText("加载出错");
            }
        }
    }

    @Override
    protected Object doInBackground(Object[] args) {
        // The execute arguments are ignored.
        return fetchFollowedList();
    }

    @Override
    protected void onPostExecute(Object result) {
        showFollowedList((List) result);
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.loadingText.setVisibility(View.VISIBLE);
        activity.loadingText.setText("加载中...");
    }
}
