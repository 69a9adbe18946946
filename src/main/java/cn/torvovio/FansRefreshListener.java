/*
 * Pull-to-refresh reloads fans with fetch type 2, which clears the list and scrolls back to the
 * top.
 */
package cn.torvovio;

import cn.ixvito.com.OnRefreshListener;

class FansRefreshListener implements OnRefreshListener {

	final FansListFragment fragment;
	
	FansRefreshListener(FansListFragment f) {
		fragment = f;
	}
	
	@Override
	public void onRefresh() {
		fragment.loadFans(1, fragment.handler, 2);
	}

}
