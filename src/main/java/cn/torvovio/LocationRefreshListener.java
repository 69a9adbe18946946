/*
 * Reloads the first page as a refresh (code 2) when the list is pulled down, replacing the list
 * contents.
 */
package cn.torvovio;

import cn.ixvito.com.OnRefreshListener;

class LocationRefreshListener
implements OnRefreshListener
{
	final FriendLocationFragment fragment;
	
	LocationRefreshListener(FriendLocationFragment friendlocationfragment)
	{
		super();
		fragment = friendlocationfragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadLocations(1, fragment.handler, 2);
	}
}
