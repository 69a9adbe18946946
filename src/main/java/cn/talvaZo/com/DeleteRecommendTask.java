/*
 * Deletes one recommended contact on the server in the background; then, on the UI thread, removes
 * it from the activity's recommends list and refreshes the adapter if the response contains "1".
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.Contact;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

class DeleteRecommendTask extends AsyncTask<String, Void, String> {

  final InviteFriendsSystemRecommendsActivity activity;
  String requestUrl;
  Contact friend;

  DeleteRecommendTask(InviteFriendsSystemRecommendsActivity activity, Contact friend) {
    this.activity = activity;
    this.friend = friend;
  }


  @Override
  protected String doInBackground(String... params) {
    return fetchDelete(params);
  }

  @Override
  protected void onPostExecute(String result) {
    handleDeleteResult(result);
  }


  /**
   * params is ignored; the query is built from the user's number and the friend's phone, and any
   * exception makes the result null.
   */
  protected String fetchDelete(String... params) {
    requestUrl = "http://api.freight.example/webservice/AppRecommand.asmx/del_kenneng?Phone=" + activity.userNum
        + "&friendPhone=" + friend.getPhone();
    String str = null;
    try {
      str = HttpUtil.getWithAuth(requestUrl, activity);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return str;
  }

  protected void handleDeleteResult(String result) {
    // If showSystemAlert returns true, the result is dropped and neither a toast nor a list change
    // happens.
    if (AppUtils.showSystemAlert(activity))
      return;
    // Success is a substring test, so any body containing "1" passes and null fails.
    if ((result == null) || (!result.contains("1"))) {
      Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
      activity.recommends.remove(friend);
      activity.adapter.notifyDataSetChanged();
    }
  }
}
