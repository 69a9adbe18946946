/*
 * Loads the next page of comments when scrolling stops with the list footer as the last visible
 * row. It works with CommentListHandler through the list view's tag and starts a load only when
 * the tag is 1.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;

/**
 * 图片详情滚动监听器
 * 
 */
class PictureCommentScrollListener implements AbsListView.OnScrollListener {

	final PictureItemActivity activity;

	PictureCommentScrollListener(PictureItemActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// No paging happens before the first page has arrived.
		if (this.activity.commentList == null || this.activity.commentList.size() == 0)
			return;
		boolean loadMore = false;
		try {
			// Any exception here leaves loadMore false.
			loadMore = view.getPositionForView(this.activity.footerView) == view.getLastVisiblePosition();
		} catch (Exception e) {
		}
		int listViewTag = TagUtils.toInt(this.activity.listView.getTag());
		if (loadMore && listViewTag == 1) {
			// Set to 2 before the load starts so that later scroll events do not start a second
			// one.
			this.activity.listView.setTag(2);
			this.activity.footerText.setText(R.string.loading);
			this.activity.footerProgress.setVisibility(View.VISIBLE);
			int startPage = Integer.parseInt(new PrefsHelper(this.activity).getString("CommentList", "page", "1"));
			// Type 3 makes CommentListHandler append the page instead of replacing the list.
			this.activity.startLoadThread(startPage, this.activity.pageHandler, 3);
		}
	}
}
