/*
 * Loads the licence photos between centerUserNum and userNum, adding an md5 value built by
 * AppUtils.md5Concat from the two numbers, and shows them. emptyView is shown before the request
 * and hidden after it. The result is the parsed list, or null on any exception. A non-empty list
 * replaces photoItems and hides titleText. An empty list shows titleText only when userNum equals
 * centerUserNum. Null shows a failure toast.
 */
package cn.talvaZo.com;

import android.view.View;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

class LoadLicensePhotosTask extends AsyncTask {
    final LicensePhotosActivity activity;

    LoadLicensePhotosTask(LicensePhotosActivity outer) {
        this.activity = outer;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadLicenses((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showLicenses((ArrayList) result);
    }

    // 从服务器加载好友证照列表
    protected ArrayList loadLicenses(String... params) {
        String url = "http://app.freight.example/WebService/LicenseFriend.asmx/LicenseAll2"
                + "?userName=" + activity.userNum
                + "&friendPhoto=" + activity.centerUserNum
                + "&md5=" + AppUtils.md5Concat(activity.userNum, activity.centerUserNum);
        ArrayList result = null;
        try {
            result = new ServerResponseParser(activity).parsePhotoItems(url);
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

    // 显示证照列表到UI
    protected void showLicenses(ArrayList result) {
        // 8 = GONE
        activity.emptyView.setVisibility(View.GONE);
        if (result != null) {
            // An empty list leaves photoItems as they were; only a non-empty one replaces them.
            if (result.size() > 0) {
                activity.photoItems.clear();
                activity.photoItems.addAll(result);
                activity.photoAdapter.notifyDataSetChanged();
                activity.titleText.setVisibility(View.GONE);
            } else if (activity.userNum.equals(activity.centerUserNum)) {
                activity.titleText.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(activity, "获取失败，请重试", Toast.LENGTH_LONG).show();
        }
    }
}
