/*
 * Starts loading the next comment page when scrolling stops with the list footer as the last
 * visible row. It acts only while the list tag is 1, and sets the tag to 2 at once. Repeated
 * scroll events therefore start no second fetch until CommentListHandler resets the tag.
 */
package cn.torvovio;

import android.view.View;
import cn.talvaZo.com.R;

import android.widget.AbsListView;

import cn.dorvoza.com.TagUtils;
import cn.dorvoza.com.PrefsHelper;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final PhotoDetailFragment fragment;

	LoadMoreScrollListener(PhotoDetailFragment outter) {
		this.fragment = outter;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// No paging happens until the first page has produced comments.
		if (this.fragment.comments == null || this.fragment.comments.size() == 0) {
			return;
		}
		boolean isLastRow = false;
		try {
			// Any exception here leaves isLastRow false, so no load starts.
			isLastRow = view.getPositionForView(this.fragment.footerView) == view
					.getLastVisiblePosition();
		} catch (Exception e) {
		}
		int flag = TagUtils.getTagValue(this.fragment.commentList.getTag());
		if ((isLastRow) && (flag == 1)) {
			this.fragment.commentList.setTag(2);
			this.fragment.footerText.setText(R.string.footer_state_refreshing);
			this.fragment.footerProgress.setVisibility(View.VISIBLE);
			String pageIndex = new PrefsHelper(this.fragment.getActivity())
					.getString2("CommentList", "page", "1");
			int pg = Integer.parseInt(pageIndex);
			this.fragment.fetchComments(pg, this.fragment.commentHandler, 3);
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
