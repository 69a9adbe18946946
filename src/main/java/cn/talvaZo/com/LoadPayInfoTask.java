/*
 * Loads payment display data for ApplyForVIPActivity. onPreExecute shows the header view and hides
 * the list. The background step reads _Message into activity.phone and appends each _BName from
 * _BList to activity.items. onPostExecute hides the header again, then either reveals the list
 * with the message rendered as HTML or shows an error toast.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

class LoadPayInfoTask extends AsyncTask<String, Void, Boolean> {
  final ApplyForVIPActivity activity;

  LoadPayInfoTask(ApplyForVIPActivity activity) {
    this.activity = activity;
  }

  protected Boolean doInBackground(String... params) {
    boolean success = false;
    String response = null;
    String url = "http://app.freight.example/webservice/Alipay.asmx/PayShow";
    try {
      response = HttpUtil.getWithAuth(url, activity);
      // Invalid JSON or a missing _BList throws, and the whole load counts as failed. _Message and
      // _BName use optString, so absent values become empty strings.
      JSONObject json = new JSONObject(response);
      activity.phone = json.optString("_Message");
      JSONArray arr = json.getJSONArray("_BList");
      // Names are appended to activity.items without clearing it first. Entries added before an
      // exception stay in the list.
      for (int i = 0; i < arr.length(); i++) {
        JSONObject tmpjson = arr.getJSONObject(i);
        activity.items.add(tmpjson.optString("_BName"));
      }
      success = true;
    } catch (Exception e) {
      e.printStackTrace();
      success = false;
    }
    return success;
  }

  protected void onPreExecute() {
    AppUtils.fadeIn(activity.headerView);
    activity.listView.setVisibility(View.GONE);
  }

  protected void onPostExecute(Boolean result) {
    AppUtils.fadeOut(activity.headerView);
    // While the system alert is showing, the loaded data is not applied and no toast appears.
    if (AppUtils.showSystemAlert(activity)) {
      return;
    }
    // On success the adapter is notified so the list picks up the names added in the background.
    if (result) {
      AppUtils.fadeIn(activity.listView);
      activity.headerText.setText(Html.fromHtml(activity.phone));
      activity.adapter.notifyDataSetChanged();
    } else {
      Toast.makeText(activity, "获取数据失败，请重试", Toast.LENGTH_LONG).show();
    }
  }
}
