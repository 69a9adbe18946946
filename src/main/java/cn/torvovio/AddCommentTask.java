/*
 * Posts a new comment on the fragment's photo in the background and reports the result on the UI
 * thread. The result code starts as "0", which is kept when the request throws. Only "1" counts as
 * success: it clears the input, shows a toast and reloads the first comment page in replace mode.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

class AddCommentTask extends AsyncTask<String, Void, String> {
	final PhotoDetailFragment fragment;

	AddCommentTask(PhotoDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected String doInBackground(String... params) {
		String content = params[0];
		String remark = params[1];
		String result = "0";
		// Only the comment text is URL-encoded. params[1] becomes the phone value, and the send
		// button passes an empty string for it.
		String reqUrl = "http://app.logistics.example/webservice/CommentPhotos.asmx/AddCommentPhoto?username="
				+ fragment.userName + "&picid=" + fragment.photoId
				+ "&contents=" + AppUtils.urlEncode(content) + "&phone=" + remark;
		try {
			ServerResponseParser srp = new ServerResponseParser(this.fragment
					.getActivity());
			result = srp.parseStateX(reqUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		// Re-enables the send button that onClick disabled, whether the request succeeded or
		// failed.
		this.fragment.sendButton.setEnabled(true);
		if (result.equals("1")) {
			this.fragment.commentInput.setText("");
			Toast.makeText(this.fragment.getActivity(), "评论成功,积分+3,继续努力!",
					Toast.LENGTH_SHORT).show();
			this.fragment.fetchComments(1, this.fragment.commentHandler, 1);
		} else {
			Toast.makeText(this.fragment.getActivity(), "评论失败",
					Toast.LENGTH_SHORT).show();
		}
	}
}
