/*
 * Fetches the counts of followed users and followers for fragment.userNum and writes them into the
 * two list-header count views. getCount parses the response into a map in the background, and
 * showCount reads its follows and fans entries on the main thread.
 */
package cn.torvovio;

import android.os.AsyncTask;

import java.util.HashMap;

import cn.dorvoza.com.ServerResponseParser;

class FansCountTask extends AsyncTask {
   final FriendsFragment fragment;
    FansCountTask(FriendsFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    protected Object doInBackground(Object[] params) {
        return getCount((String[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        showCount((HashMap) o);
    }
    protected HashMap getCount(String... params) {
        String url = "http://app.freight-portal.example/WebService/guanzhu.asmx/guanzhu_fans_num?imei=" + fragment.userNum;
        HashMap result = null;
        try {
            result = new ServerResponseParser(fragment.getActivity()).parseFollowFansMap( url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    protected void showCount(HashMap result) {
        // A failed request leaves result null, so the previous counts stay on screen. A missing
        // key would show as (null).
        if (result != null) {
            fragment.followingCount.setText("(" + (String) result.get("follows") + ")");
            fragment.fansCount.setText("(" + (String) result.get("fans") + ")");
        }
    }
}
