/*
 * Fetches a read count for the user of PersonalCenterActivity off the main thread and shows it in
 * the activity's header text. The untyped AsyncTask bridges cast to the String overloads. The
 * request carries the encoded userNum, and ServerResponseParser reads the count from the response.
 * Any exception leaves the result null, so the header is left as it was.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import cn.dorvoza.com.ServerResponseParser;

class CommentReadTask extends AsyncTask {
    final PersonalCenterActivity activity;

    CommentReadTask(PersonalCenterActivity personalcenteractivity) {
        activity = personalcenteractivity;
    }

    @Override
    protected Object doInBackground(Object aobj[]) {
        return doInBackground((String[]) aobj);
    }

    protected String doInBackground(String as[]) {
		String url = "http://app.freight.example/webservice/CommentPhotos.asmx/getCommentRead?userName="
				+ encodeParam(activity.userNum);
		String readNum = null;
		try {
			ServerResponseParser parser = new ServerResponseParser(
					activity);
			readNum = parser.parseReadNum(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return readNum;
    }

    /**
     * Percent-encodes a value as UTF-8 for the query string. String.valueOf turns a null into the
     * text "null".
     */
    private static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    @Override
    protected void onPostExecute(Object obj) {
        onPostExecute((String) obj);
    }

    protected void onPostExecute(String s) {
		// A null result means the request failed, and no view is touched.
		if (s != null) {
			// A count of zero or less hides the header; a positive count is shown as is, e.g. "3"
			// shows 3.
			if (Integer.valueOf(s) > 0) {
				activity.headerText.setVisibility(View.VISIBLE);
				activity.headerText.setText(s);
			} else {
				activity.headerText.setVisibility(View.GONE);
			}
		}
    }
}
