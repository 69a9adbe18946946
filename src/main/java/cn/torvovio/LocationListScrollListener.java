/*
 * Forwards scroll events to the pull-to-refresh list. It starts a load-more when a scroll settles
 * with the footer as the last visible row and the list tag is 1. The tag is set to 2 before
 * fetching, so later scroll events cannot start a second fetch until the handler sets the tag
 * again.
 */
package cn.torvovio;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;
import cn.talvaZo.com.R;

/**
 * 定位列表滚动事件
 * 
 *
 */
class LocationListScrollListener implements AbsListView.OnScrollListener {
	final LocationListFragment fragment;

	LocationListScrollListener(LocationListFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Forwarded first so the list's own pull handling runs even when the list is empty.
		fragment.listView.onScrollStateChanged(view, scrollState);
		if (fragment.friends.size() == 0 || fragment.friends== null) {
			return;
		}
		boolean ifScrollToLast = false;
		try {
			if (view.getPositionForView(fragment.footerView) == view.getLastVisiblePosition()) {
				// 当前滚到了末端
				ifScrollToLast = true;
			}
		} catch (Exception e) {
			// 无法定位页脚时按未到末端处理
		}
		int status = TagUtils.toInt(fragment.listView.getTag());
		if (ifScrollToLast && status == 1) {
			// 设置为加载状态
			fragment.listView.setTag(2);
			// 加载中
			fragment.footerText.setText(R.string.more_loading);
			// 显示加载动画
			fragment.progressBar.setVisibility(View.VISIBLE);
			PrefsHelper spf = new PrefsHelper(
					fragment.getActivity());
			// Same stored page value as the footer tap uses, defaulting to "1".
			String temp = spf.getString2("DingWeiLieBiaoPage", "page", "1");
			int pg = Integer.parseInt(temp);
			fragment.loadPage(pg, fragment.handler, 3);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		fragment.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
