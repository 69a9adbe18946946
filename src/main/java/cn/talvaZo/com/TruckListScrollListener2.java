/*
 * Forwards scroll events to the truck list view. When scrolling stops with the footer as the last
 * visible row and the list tag in state 1, it loads the page stored under CheYuanPage with load
 * type 3.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;

class TruckListScrollListener2 implements AbsListView.OnScrollListener {

	final CheyuanxinxiActivity activity;

	TruckListScrollListener2(CheyuanxinxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.truckList.onScrollStateChanged(view, scrollState);
		// An empty list never triggers a page load.
		if (activity.trucks.size() == 0 || activity.trucks == null) return;
		// 判断滚动到底部
		boolean scrollEnd = false;
		try {
			// The end is reached when footerView sits at the last visible position. A lookup error
			// counts as not at the end.
			if (view.getPositionForView(activity.footerView) == view.getLastVisiblePosition()) {
				scrollEnd = true;
			}
		} catch (Exception e) {
			scrollEnd = false;
		}

		int tState = TagUtils.getTagState(activity.truckList.getTag());
		if (scrollEnd && tState == 1) {
			// Tag 2 marks a load in flight, so later scroll stops start no more requests until the
			// handler changes the tag.
			activity.truckList.setTag(Integer.valueOf(2));

			// 开始加载下一页
			activity.footerText.setText(R.string.load_ing);
			activity.footerProgress.setVisibility(View.VISIBLE);

			// The page comes from preferences with default "1". A non-numeric stored value would
			// throw NumberFormatException here.
			int page = Integer.parseInt(new PrefsHelper(activity)
					.getString2("CheYuanPage", "page", "1"));
			activity.loadPage(page, activity.loadHandler, 3);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		activity.truckList.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

}
