/*
 * Pull-to-refresh reloads page 1 in mode 2, which makes the handler replace the list, stamp the
 * last-updated time and scroll to the top.
 */
package cn.torvovio;

import cn.ixvito.com.OnRefreshListener;

/**
 * 定位列表下拉刷新事件
 * 
 *
 */
class LocationListRefreshListener implements OnRefreshListener {
	final LocationListFragment fragment;
	
	LocationListRefreshListener(LocationListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadPage(1, fragment.handler, 2);
	}
}
