/*
 * Applies a page of comments from CommentLoaderThread to the activity's list and footer. msg.what
 * holds the item count, or -1 for an error, and msg.arg1 holds the load type: 1 and 2 replace the
 * list, 3 appends to it. The list view's tag tracks paging: 1 lets the scroll listener load more,
 * 2 marks a load in progress and 3 stops further loads.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

/**
 * 评论列表handler
 * 
 */
class CommentListHandler extends Handler {

	final PictureItemActivity activity;

	CommentListHandler(PictureItemActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	public void handleMessage(Message msg) {
		// A destroyed activity or a shown system alert drops the message without touching the
		// views.
		if (this.activity.destroyed || AppUtils.showSystemAlert(this.activity)) {
			return;
		}
		if (msg.what >= 0) {
			ArrayList everydata = (ArrayList) msg.obj;
			switch (msg.arg1) {
			case 1:
			case 2:
				// pageIndex ends up counting items: a first load of 20 sets 20, and an appended
				// page of 7 then raises it to 27.
				this.activity.pageIndex = msg.what;
				this.activity.commentList.clear();
				this.activity.commentList.addAll(everydata);
				break;
			case 3:
				this.activity.pageIndex += msg.what;
				this.activity.commentList.addAll(everydata);
				break;
			default:
				break;
			}
			// A page shorter than 20 means there are no more comments, so the footer is removed; a
			// full page keeps it for another load.
			if (msg.what < 20) {
				this.activity.listView.setTag(3);
				this.activity.adapter.notifyDataSetChanged();
				this.activity.listView.removeFooterView(this.activity.footerView);
			} else if (msg.what == 20) {
				this.activity.listView.setTag(1);
				this.activity.adapter.notifyDataSetChanged();
				// A stored page of 0 also marks the end of the list.
				int pageNum = Integer.parseInt(new PrefsHelper(this.activity).getString2("CommentList", "page", "1"));
				if (pageNum == 0) {
					this.activity.listView.setTag(3);
					this.activity.footerText.setText(R.string.end);
				} else {
					this.activity.footerText.setText(R.string.more);
				}
			}
		} else if (msg.what == -1) {
			// An error keeps tag 1, so the next scroll can retry.
			this.activity.listView.setTag(1);
			this.activity.footerText.setText(R.string.error);
		}
		this.activity.footerProgress.setVisibility(View.GONE);
		// Type 2 also scrolls back to the top, even after an error.
		if (msg.arg1 == 2) {
			this.activity.listView.setSelection(0);
		}
	}
}
