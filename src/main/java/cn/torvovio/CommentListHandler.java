/*
 * Applies comment pages from FetchCommentsThread on the UI thread. what carries the item count, or
 * -1 on error; obj carries the list and arg1 the load mode. Modes 1 and 2 replace the list, mode 3
 * appends, and mode 2 also scrolls back to the top. The list view's tag holds the paging state: 1
 * means more pages may follow, 2 means the scroll listener is loading, and 3 means there are no
 * more.
 */
package cn.torvovio;

import android.view.View;
import cn.talvaZo.com.R;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

class CommentListHandler extends Handler {
	final PhotoDetailFragment fragment;

	CommentListHandler(PhotoDetailFragment frag) {
		fragment = frag;
	}

	public void handleMessage(Message message) {
		// Drops messages that arrive after onDestroyView has set destroyed.
		if (fragment.destroyed || AppUtils.showSystemAlert(fragment.getActivity())) {
			return;
		}
		int what = message.what;
		if (message.what >= 0) {
			ArrayList data = (ArrayList) message.obj;
			switch (message.arg1) {
			case 2:
			case 1:
				fragment.comments.clear();
				fragment.comments.addAll(data);
				break;
			case 3:
				fragment.comments.addAll(data);
			}
			// A page of fewer than 20 items is taken as the last one, so the footer is removed. A
			// page of exactly 20 keeps paging open unless the stored page value is 0.
			if (message.what < 20) {
				fragment.commentList.setTag(3);
				fragment.commentAdapter.notifyDataSetChanged();
				fragment.commentList.removeFooterView(fragment.footerView);
			} else if (message.what == 20) {
				fragment.commentList.setTag(1);
				fragment.commentAdapter.notifyDataSetChanged();
				String pageIndex = new PrefsHelper(fragment.getActivity())
						.getString2("CommentList", "page", "1");
				int pg = Integer.parseInt(pageIndex);
				if (pg == 0) {
					fragment.commentList.setTag(3);
					fragment.footerText.setText(R.string.footer_state_no_more);
				} else {
					fragment.footerText.setText(R.string.footer_state_incomplete);
				}
			}
		} else if (message.what == -1) {
			fragment.commentList.setTag(1);
			fragment.footerText.setText(R.string.footer_state_error);
		}
		fragment.footerProgress.setVisibility(View.GONE);
		if (message.arg1 == 2) {
			fragment.commentList.setSelection(0);
		}
	}
}
