/*
 * Loads one page of the user's invitations. onPreExecute shows the loading view, the background
 * step gets a list from ServerResponseParser using userNum and pageIndex, and onPostExecute
 * appends it to invitations. After a non-null result it reads page, sumCount, successCount and
 * award from the MyInvitations preferences to set paging and the title line.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

class MyInvitationsLoadTask extends AsyncTask<String, Void, ArrayList> {

  final InviteFriendsMyInvitationsActivity activity;


  MyInvitationsLoadTask(InviteFriendsMyInvitationsActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onPreExecute() {
    activity.loadingView.setVisibility(View.VISIBLE);
  }


  @Override
  protected ArrayList doInBackground(String... urls) {
    return loadInvitations(urls);
  }

  @Override
  protected void onPostExecute(ArrayList list) {
    showInvitations(list);
  }

  protected ArrayList loadInvitations(String... urls) {
    // urls is ignored; activity.pageIndex must hold the page to fetch before execute() is called.
    String url = "http://api.freight.example/webservice/AppRecommand.asmx/recommendList?username=" + activity.userNum
        + "&pg=" + activity.pageIndex;
    ArrayList list = null;
    try {
      ServerResponseParser parser = new ServerResponseParser(activity);
      list = parser.parseMyInvitations(url);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return list;
  }

  protected void showInvitations(ArrayList list) {
    // Loading and pull states are reset before the alert check, so the list stops refreshing on
    // every outcome.
    activity.loadingView.setVisibility(View.GONE);
    activity.listView.stopRefresh();
    activity.listView.stopLoadMore();
    if (AppUtils.showSystemAlert(activity))
      return;
    if (list != null) {
      // pageIndex is replaced by the stored page (default "0"); parseInt throws
      // NumberFormatException if the stored text is not a number.
      activity.pageIndex = Integer.parseInt(new PrefsHelper(activity).getString2("MyInvitations", "page", "0"));
      activity.pendingNameA = new PrefsHelper(activity).getString2("MyInvitations", "sumCount", "0");
      activity.pendingNameB = new PrefsHelper(activity).getString2("MyInvitations", "successCount", "0");
      activity.pendingNameC = new PrefsHelper(activity).getString2("MyInvitations", "award", "0");
      activity.titleText.setText("推荐" + activity.pendingNameA + "人,成功" + activity.pendingNameB + "人,奖金" + activity.pendingNameC
          + "元");
      // A stored page of 0 turns pull-to-load-more off; any other value turns it on.
      if (activity.pageIndex == 0) {
        activity.listView.setPullLoadEnable(false);
      } else {
        activity.listView.setPullLoadEnable(true);
      }
      // Rows are appended, so a reload has to clear invitations first or entries repeat.
      activity.invitations.addAll(list);
      
      activity.adapter.notifyDataSetChanged();
      // With no rows at all, the list fades out and the footer fades in.
      if (activity.invitations.size() == 0) {
        AppUtils.fadeOut(activity.listView);
        AppUtils.fadeIn(activity.footerView);
      }
    } else {
      Toast.makeText(activity, "获取失败，请重试", Toast.LENGTH_LONG).show();
    }
  }
}
