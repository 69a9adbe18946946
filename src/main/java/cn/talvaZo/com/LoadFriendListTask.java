/*
 * Loads the friend-request list for the activity's userName in the background and shows it.
 * onPreExecute shows emptyView while loading. doInBackground returns the parsed list, or null on
 * any exception. onPostExecute hides emptyView and either refills requestItems and notifies
 * requestAdapter, or shows a retry toast. An empty result still clears the list.
 */
package cn.talvaZo.com;

import android.view.View;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;

import cn.dorvoza.com.ServerResponseParser;

class LoadFriendListTask extends AsyncTask {
    final LicensePhotoAccessRequestActivity activity;

    LoadFriendListTask(LicensePhotoAccessRequestActivity outer) {
        this.activity = outer;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadFriendList((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showFriendList((ArrayList) result);
    }

    // 从服务器加载朋友请求列表
    protected ArrayList loadFriendList(Void... params) {
        String url = "http://app.freight.example/webservice/LicenseFriend.asmx/getFriendList?imei="
                + activity.userName;
        ArrayList result = null;
        try {
            result = new ServerResponseParser(activity).parseAccreditList(url);
        } catch (Exception e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPreExecute() {
        // 0 = VISIBLE
        activity.emptyView.setVisibility(View.VISIBLE);
        super.onPreExecute();
    }

    // 显示朋友请求列表到UI
    protected void showFriendList(ArrayList result) {
        // 8 = GONE
        activity.emptyView.setVisibility(View.GONE);
        if (result != null) {
            // The list is cleared and refilled in place rather than replaced, so any adapter
            // holding this reference sees the new rows after the notify.
            activity.requestItems.clear();
            activity.requestItems.addAll(result);
            activity.requestAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, "加载失败,请重试", Toast.LENGTH_LONG).show();
        }
    }
}
