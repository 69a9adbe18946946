/*
 * Asks the server how many new friend cargo entries the user has and shows the count in the
 * activity's moreText banner. A null, empty or "0" result hides the banner. Any other value is
 * placed into the banner text as-is.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import cn.dorvoza.com.ServerResponseParser;

class LoadNewCountTask extends AsyncTask<String, Integer, String> {
  final FriendsAllCargoActivity activity;

  LoadNewCountTask(FriendsAllCargoActivity activity) {
    this.activity = activity;
  }

  @Override
  protected String doInBackground(String... params) {
    return fetchNewGoodsCount(params);
  }

  @Override
  protected void onPostExecute(String result) {
    showNewGoodsCount(result);
  }

  protected String fetchNewGoodsCount(String... params) {
    String result;
    String url =
        "http://app.freight.example/webservice/friend.asmx/App_tjFriend_GoodsCount?LoginPhone="
            + activity.userNum;
    try {
      result = (new ServerResponseParser(activity)).parseIcount(url);
    } catch (Exception e) {
      e.printStackTrace();
      // A failed request yields null, which showNewGoodsCount treats the same as no new entries.
      result = null;
    }
    return result;
  }

  protected void showNewGoodsCount(String result) {
    if (TextUtils.isEmpty(result)) {
      activity.moreText.setVisibility(View.GONE);
      return;
    }
    if (result.equals("0")) {
      activity.moreText.setVisibility(View.GONE);
      return;
    }
    // For example, a result of "5" makes the banner visible with 5 embedded in its message.
    activity.moreText.setVisibility(View.VISIBLE);
    activity.moreText.setText("您有" + result + "条新的好友货源");
  }
}
