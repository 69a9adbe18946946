/*
 * Fetches, off the main thread, how many of the user's friends have posted truck listings, and
 * shows that count in the activity's friendListEntry. doInBackground requests the count with the
 * user's number and reads the "_Icount" field. onPostExecute then shows the entry with the count,
 * or hides it when no count came back.
 */
package cn.talvaZo.com;

import android.view.View;
import android.os.AsyncTask;
import android.text.TextUtils;

import org.json.JSONObject;

import cn.dorvoza.com.HttpUtil;

class FriendTruckCountTask extends AsyncTask<String, Integer, String> {
    /**
     * Stays null when the request or the JSON parsing throws, and showTruckCount hides the entry
     * for a null or empty value.
     */
    String truckCount;
    final LocationManagementActivity activity;

    FriendTruckCountTask(LocationManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        return this.fetchTruckCount(params);
    }

    @Override
    protected void onPostExecute(String result) {
        this.showTruckCount(result);
    }

    protected String fetchTruckCount(String... params) {
        String url = "http://app.freight.example/webservice/guanzhu.asmx/App_Friend_TruckSourceCount?LoginPhone=" + this.activity.userNum;

        try {
            String response = HttpUtil.getWithAuth(url, this.activity);
            JSONObject json = new JSONObject(response);
            this.truckCount = json.getString("_Icount");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this.truckCount;
    }

    protected void showTruckCount(String count) {
        if(!TextUtils.isEmpty(count)) {
            this.activity.friendListEntry.setVisibility(View.VISIBLE);
            this.activity.friendListEntry.setText("您有" + count + "个好友发布了车源");
        } else {
            this.activity.friendListEntry.setVisibility(View.GONE);
        }

    }
}
