/*
 * Posts one comment on the current photo as a GET request built from the activity's user and photo
 * ids. It runs the request on the background thread, then reports the outcome with a toast and
 * reloads the comment list on success.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 添加评论任务
 * 
 */
class AddCommentTask extends AsyncTask<String, Integer, String> {

	final PictureItemActivity activity;

	AddCommentTask(PictureItemActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	protected String doInBackground(String... params) {
		return this.addComment(params);
	}

	@Override
	protected void onPostExecute(String result) {
		this.showCommentResult(result);
	}

	protected String addComment(String... params) {
		// Starts as "0" so that a failed request ends in the failure branch of showCommentResult.
		String result = "0";
		String content = params[0];
		String phone = params[1];
		// Only the comment text is URL-encoded; the other values go into the query as given.
		String url = "http://app.cargo.example/webservice/CommentPhotos.asmx/AddCommentPhoto?username=" + this.activity.userNum + "&picid="
				+ this.activity.photoId + "&contents=" + AppUtils.urlEncode(content) + "&phone=" + phone;
		try {
			ServerResponseParser parser = new ServerResponseParser(this.activity);
			result = parser.parseStateX(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	protected void showCommentResult(String result) {
		// Success needs the exact reply "1"; anything else, including the default "0", counts as
		// failure.
		if (result.equals("1")) {
			Toast.makeText(this.activity, "评论成功,积分+3,继续努力!", Toast.LENGTH_SHORT).show();
			this.activity.loadComments();
		} else {
			Toast.makeText(this.activity, "评论失败", Toast.LENGTH_SHORT).show();
		}
	}
}
