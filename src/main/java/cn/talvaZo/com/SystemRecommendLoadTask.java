/*
 * Loads one page of suggested friends into InviteFriendsSystemRecommendsActivity. The loading view
 * is shown, ServerResponseParser builds the list from userNum and pageIndex in the background, and
 * the UI step appends it to recommends. After a non-null result, the page stored under
 * InviteFriendsPage sets pageIndex and whether pull-to-load-more is on.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

class SystemRecommendLoadTask extends AsyncTask<String, Void, ArrayList> {

  final InviteFriendsSystemRecommendsActivity activity;

  SystemRecommendLoadTask(InviteFriendsSystemRecommendsActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onPreExecute() {
    activity.loadingView.setVisibility(View.VISIBLE);
  }

  @Override
  protected ArrayList doInBackground(String... urls) {
    return loadSystemRecommends(urls);
  }

  protected ArrayList loadSystemRecommends(String... urls) {
    // urls is ignored; activity.pageIndex picks the page.
    String url = "http://api.freight.example/webservice/AppRecommand.asmx/friends_system_no?username=" + activity.userNum + "&pg="
        + activity.pageIndex;
    ArrayList list = null;
    try {
      ServerResponseParser parser = new ServerResponseParser(activity);
      list = parser.parseInviteFriends(url);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return list;
  }

  @Override
  protected void onPostExecute(ArrayList list) {
    showSystemRecommends(list);
  }

  protected void showSystemRecommends(ArrayList list) {
    // Loading and pull states are reset before the alert check, so the list stops refreshing on
    // every outcome.
    activity.loadingView.setVisibility(View.GONE);
    activity.listView.stopRefresh();
    activity.listView.stopLoadMore();
    if (AppUtils.showSystemAlert(activity))
      return;
    if (list != null) {
      // parseInt throws NumberFormatException if the stored page text is not a number; "0" is used
      // when nothing is stored.
      activity.pageIndex = Integer.parseInt(new PrefsHelper(activity).getString2("InviteFriendsPage", "page", "0"));
      if (activity.pageIndex == 0) {
        activity.listView.setPullLoadEnable(false);
      } else {
        activity.listView.setPullLoadEnable(true);
      }
      activity.recommends.addAll(list);
      activity.adapter.notifyDataSetChanged();
      // The empty hint appears only when no rows are loaded and the stored page is 0; the hint
      // view is looked up here on each such call.
      if ((activity.recommends.size() == 0) && (activity.pageIndex == 0)) {
        activity.hintText = (TextView) activity.findViewById(R.id.tuijian_hint);
        activity.hintText.setText("暂无建议名单");
        AppUtils.fadeOut(activity.listView);
        AppUtils.fadeIn(activity.footerView);
      }
    } else {
      Toast.makeText(activity, "获取失败，请重试", Toast.LENGTH_LONG).show();
    }
  }
}
