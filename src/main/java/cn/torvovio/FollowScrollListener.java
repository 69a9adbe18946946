/*
 * Passes scroll events on to the pull-to-refresh list and loads the next page when scrolling stops
 * with the footer as the last visible row. The list's tag holds the load state: 1 ready, 2
 * loading, 3 all loaded. FollowsHandler sets 1 and 3; this class sets 2 before loading, so a
 * second stop cannot start a duplicate load.
 */
package cn.torvovio;

import cn.talvaZo.com.R;
import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;

class FollowScrollListener implements AbsListView.OnScrollListener {
	final FollowsFragment fragment;

	FollowScrollListener(FollowsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The event is passed on so the pull-to-refresh list still sees scroll state changes.
		this.fragment.listView.onScrollStateChanged(view, scrollState);
		// 当数据为空列表时，无需判断是否到达底部
		if (this.fragment.follows != null
				&& this.fragment.follows.size() != 0) {
			boolean isAtBottom = false;
			// 出现异常时视为尚未到达底部
			try {
				isAtBottom = view.getPositionForView(fragment.footerView) == view
						.getLastVisiblePosition();
			} catch (Exception e) {
			}
			int state = TagUtils.getTagState(fragment.listView
					.getTag());

			// Both the bottom check and the ready state are needed. Example: tag 3 at the bottom
			// does nothing and shows no spinner.
			if (isAtBottom && state == 1) {
				// 到达底部，继续加载数据
				fragment.listView.setTag(2);
				fragment.footerText.setText(R.string.load_ing);
				fragment.footerProgress.setVisibility(View.VISIBLE);
				// The next page number is read from preferences under MyFollows/page, with a
				// default of "0". Arg 3 makes the handler append instead of replace.
				int page = Integer
						.parseInt(new PrefsHelper(
								fragment.getActivity())
								.getString2("MyFollows", "page",
										"0"));
				fragment.loadPage(page, fragment.handler, 3);
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		fragment.listView.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}
}
