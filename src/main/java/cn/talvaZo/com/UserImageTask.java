/*
 * Loads one page of the image timeline for PersonalCenterActivity in the background and merges it
 * into itemList. The page number arrives as the only argument and is sent along with userNum and
 * centerUser. Once results arrive, the next page number is read back from PrefsHelper under
 * personalCenterList and page, and a value of "0" marks the end.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

class UserImageTask extends AsyncTask {
    final PersonalCenterActivity activity;
    /**
     * When true, onPostExecute clears itemList before adding, so the page replaces the list rather
     * than extending it.
     */
    boolean loadMore = false;

    UserImageTask(PersonalCenterActivity personalcenteractivity) {
        activity = personalcenteractivity;
    }

    @Override
    protected Object doInBackground(Object aobj[]) {
        return doInBackground((String[]) aobj);
    }

    protected ArrayList doInBackground(String as[]) {
		String url = "http://app.freight.example/WebService/photo.asmx/showUserImage2?userName=" + encodeParam(activity.userNum)
				+ "&friendPhone=" + encodeParam(activity.centerUser) + "&pg=" + encodeParam(as[0]);
		ArrayList itemList = null;
		try {
			itemList = new ServerResponseParser(activity)
					.parseImageTimeList(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return itemList;
    }

    private static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    @Override
    protected void onPostExecute(Object obj) {
        onPostExecute((ArrayList) obj);
    }

    // List tag: 1 = idle, 3 = everything loaded
    protected void onPostExecute(ArrayList arraylist) {
		if (arraylist != null) {
			if (loadMore) {
				activity.itemList.clear();
			}
			activity.itemList.addAll(arraylist);
			// The next page is read from stored preferences, defaulting to "0" when none is
			// stored.
			activity.pageNum = new PrefsHelper(activity).getString2(
					"personalCenterList", "page", "0");
			activity.listAdapter.notifyDataSetChanged();
			if (activity.pageNum.equals("0")) {
				// On the last page the footer is removed, and tag 3 stops
				// PersonalCenterScrollListener from loading again.
				activity.listView.setTag(3);
				activity.listView.removeFooterView(activity.footerView);
			} else {
				activity.listView.setTag(1);
				activity.footerProgress.setVisibility(View.GONE);
				activity.footerText.setText(R.string.tag_idle);
			}
		} else {
			// On failure the tag is not changed, and the footer shows a retry prompt.
			activity.footerProgress.setVisibility(View.GONE);
			activity.footerText.setText(R.string.tag_retry);
			Toast.makeText(activity, "加载失败，请重试",
					Toast.LENGTH_LONG).show();
		}
    }
}
