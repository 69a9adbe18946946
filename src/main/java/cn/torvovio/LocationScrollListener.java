/*
 * Forwards scroll events to the pull-to-refresh list. When a scroll state change leaves the footer
 * as the last visible row, it starts the next-page load. The list tag acts as the state: 1 allows
 * a load, 2 marks one in flight, and 3 means no more pages.
 */
package cn.torvovio;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;
import cn.talvaZo.com.R;

class LocationScrollListener
implements android.widget.AbsListView.OnScrollListener
{
	final FriendLocationFragment fragment;
	
	LocationScrollListener(FriendLocationFragment friendlocationfragment)
	{
		super();
		fragment = friendlocationfragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		fragment.listView.onScrollStateChanged(view, scrollState);
		if (fragment.locations == null || fragment.locations.size() == 0)
			return;
		boolean loadMore = false;
		try
		{
			// Errors while locating the footer are swallowed and count as not being at the bottom.
			loadMore = view.getPositionForView(fragment.footerView) == view.getLastVisiblePosition();
		} catch (Exception e) {}
		int state = TagUtils.toInt(fragment.listView.getTag());
		// Requires tag 1, so a second load cannot start while one is running (tag 2) or after the
		// end (tag 3).
		if (loadMore && state == 1)
		{
			fragment.listView.setTag(Integer.valueOf(2));
			fragment.footerText.setText(R.string.load_ing);
			fragment.footerProgress.setVisibility(View.VISIBLE);
			PrefsHelper helper = new PrefsHelper(fragment.getActivity());
			// The page sent comes from preferences, defaulting to 1, not from fragment.page.
			String p = helper.getString2("MyFriendsLocation", "page", "1");
			int pg = Integer.parseInt(p);
			fragment.loadLocations(pg, fragment.handler, 3);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		fragment.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
