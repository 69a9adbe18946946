/*
 * On pull-to-refresh, reloads the friends' cargo list through loadData with mode 2, the value
 * CargoHandler treats as a refresh.
 */
package cn.talvaZo.com;

import cn.ixvito.com.OnRefreshListener;

class FriendsCargoRefreshListener implements OnRefreshListener {
	final FriendsCargoActivity activity;

	FriendsCargoRefreshListener(FriendsCargoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadData(1, activity.loadHandler, 2);
	}
}
