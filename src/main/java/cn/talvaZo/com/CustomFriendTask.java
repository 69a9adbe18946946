/*
 * Sends a follow request for a cargo id in the background and shows the server's reply as a toast.
 * The cargo id is the first execute argument. The user number is sent as both the imei and the
 * phone parameter.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.HttpUtil;

class CustomFriendTask extends AsyncTask<String, Void, String> {
  final FriendsAllCargoActivity activity;

  CustomFriendTask(FriendsAllCargoActivity activity) {
    this.activity = activity;
  }

  @Override
  protected String doInBackground(String... params) {
    return insertCustomFriend(params);
  }

  @Override
  protected void onPostExecute(String result) {
    showCustomFriendResult(result);
  }

  protected String insertCustomFriend(String... params) {
    String url =
        "http://app.freight.example/WebService/mycustom.asmx/Customfriend_INSERT?imei="
            + activity.userNum
            + "&phone="
            + activity.userNum
            + "&GoodsID="
            + params[0];
    String result = "";
    try {
      result = HttpUtil.getWithAuth(url, activity);
    } catch (Exception e) {
      e.printStackTrace();
      // Any request error becomes an empty string, which showCustomFriendResult replaces with a
      // fixed failure message, so a toast appears in either case.
      result = "";
    }
    return result;
  }

  protected void showCustomFriendResult(String result) {
    if (result == null || result.length() == 0) {
      result = "关注失败,请检查网络后重试";
    }
    // A non-empty response is shown as-is, so the server's text is what the user reads on success.
    Toast.makeText(activity, result, Toast.LENGTH_LONG).show();
  }
}
