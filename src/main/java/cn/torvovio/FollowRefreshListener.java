/*
 * Pull-to-refresh callback: it reloads page 1 with arg 2, which FollowsHandler handles by
 * replacing the list and updating the last-refreshed label.
 */
package cn.torvovio;

import cn.ixvito.com.OnRefreshListener;

class FollowRefreshListener implements OnRefreshListener {
	final FollowsFragment fragment;

	FollowRefreshListener(FollowsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadPage(1, fragment.handler, 2);
	}
}
