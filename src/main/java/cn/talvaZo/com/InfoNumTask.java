/*
 * Counts pending messages for the user of PersonalCenterActivity in the background and shows or
 * hides bannerView from the total. The response is parsed as JSON, and the count is the sum of its
 * _Member and _CommentMember fields. A positive comment count also sets hasReplies. Any network or
 * parsing failure is printed and leaves the count at 0, which hides the banner.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import cn.dorvoza.com.HttpUtil;

class InfoNumTask extends AsyncTask {
    /**
     * Holds the last request URL; it is set on the worker thread in doInBackground.
     */
    String url;
    final PersonalCenterActivity activity;

    InfoNumTask(PersonalCenterActivity personalcenteractivity) {
        activity = personalcenteractivity;
    }

    @Override
    protected Object doInBackground(Object aobj[]) {
        return doInBackground((String[]) aobj);
    }

    protected Integer doInBackground(String as[]) {
		int msgCount = 0;
		url = "http://app.freight.example/webservice/pManger.asmx/GetInfoNum?userName="
				+ encodeParam(activity.userNum);
		String responseS = null;
		try {
			responseS = HttpUtil.getWithAuth(url,activity);
			JSONObject object = new JSONObject(responseS);
			int memberNum = object.getInt("_Member");
			int commentNum = object.getInt("_CommentMember");
			// For example, _Member 2 and _CommentMember 3 give 5, which shows the banner.
			msgCount = memberNum + commentNum;
			if (commentNum > 0)
				activity.hasReplies = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return msgCount;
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
        onPostExecute((Integer) obj);
    }

    protected void onPostExecute(Integer integer) {
		if (integer > 0) {
			activity.bannerView.setVisibility(View.VISIBLE);
		} else {
			activity.bannerView.setVisibility(View.GONE);
		}
    }
}
