package cn.talvaZo.com;

import cn.ixvito.com.OnRefreshListener;

// Listener that reloads the first page of locations when a refresh is triggered from the list
class MyFriendsLocationRefreshListener implements OnRefreshListener {
	// Parent activity
	final MyFriendsLocationActivity activity;
	
	MyFriendsLocationRefreshListener(MyFriendsLocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// Load location information from the first page, asynchronously
		activity.loadLocations(1, activity.refreshHandler, 2);
	}
}
