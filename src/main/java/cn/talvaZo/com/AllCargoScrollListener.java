/*
 * Drives paging for the friends' cargo list. Scroll events are forwarded to the list view, and
 * when scrolling settles with the footer as the last visible row and the list tag idle, the next
 * page is requested. The list view's tag is a load-state flag shared with CargoListHandler2, which
 * sets it back to idle or to last page once a load finishes.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;

class AllCargoScrollListener implements AbsListView.OnScrollListener {

	final FriendsAllCargoActivity activity;

	AllCargoScrollListener(FriendsAllCargoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The event is forwarded before any early return, so the list view still sees every state
		// change even when no page load follows.
		activity.listView.onScrollStateChanged(view, scrollState);
		if (activity.cargoList == null || activity.cargoList.size() == 0)
			return;
		boolean isFooterVisible = false;
		// Any exception from locating the footer is swallowed and treated as the footer not being
		// visible, so no load starts.
		try {
			isFooterVisible = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
		} catch (Exception e) {
		}
		int todoState = TagUtils.tagValue(activity.listView.getTag());
		// 1 = idle, 2 = loading, 3 = last page reached
		if (isFooterVisible && todoState == 1) {
			// Setting the loading state before calling loadData keeps further scroll events from
			// starting a second load while this one runs.
			activity.listView.setTag(2);
			activity.footerText.setText(R.string.more_broadcast_msg_loading);
			activity.progressBar.setVisibility(View.VISIBLE);
			// The page to fetch comes from the saved preference, defaulting to "1". Type 3 tells
			// CargoListHandler2 to append the results instead of replacing the list.
			int page = Integer.parseInt((new PrefsHelper(activity)).getString2("HuoYuanPageFullText",
					"page", "1"));
			activity.loadData(page, activity.handler, 3);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

	}

}
