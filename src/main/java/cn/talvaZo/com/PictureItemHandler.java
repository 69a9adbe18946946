/*
 * Handles messages sent after a comment is submitted: what 100 reloads the comments, and every
 * message hides the soft keyboard opened for the comment input.
 */
package cn.talvaZo.com;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

/**
 * 图片详情增加评论后刷新评论列表handler
 * 
 */
class PictureItemHandler extends Handler {

	final PictureItemActivity activity;

	PictureItemHandler(PictureItemActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 100) {
			this.activity.loadComments();
		}
		InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(this.activity.commentInput.getWindowToken(), 0);
	}
}
