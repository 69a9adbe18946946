/*
 * Handles messages sent to the handler given to CommentAdapter. Code 100 reloads comments from
 * page 1, and every message, whatever its code, hides the soft keyboard.
 */
package cn.torvovio;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

class RefreshHandler extends Handler {
	final PhotoDetailFragment fragment;

	RefreshHandler(PhotoDetailFragment outter) {
		this.fragment = outter;
	}

	public void handleMessage(Message msg) {
		if (msg.what == 100) {
			this.fragment.loadComments();
		}
		InputMethodManager imm = (InputMethodManager) this.fragment
				.getActivity().getSystemService(
						Context.INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(this.fragment.commentInput.getWindowToken(), 0);
	}
}
