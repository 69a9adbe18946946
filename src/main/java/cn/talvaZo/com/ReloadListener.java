/*
 * Reloads the friends' cargo list from page 1 on pull-to-refresh. Type 2 makes CargoListHandler2
 * replace the list, stamp the update time and scroll to the top.
 */
package cn.talvaZo.com;

import cn.ixvito.com.OnRefreshListener;

class ReloadListener implements OnRefreshListener {
	final FriendsAllCargoActivity activity;

	ReloadListener(FriendsAllCargoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadData(1, activity.handler, 2);
	}
}
