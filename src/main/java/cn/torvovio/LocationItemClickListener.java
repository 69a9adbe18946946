/*
 * Opens a detail screen for a tapped row. The service entry with id "-10" goes to the map activity
 * with the whole UserLocation; any other row goes to the friend-location activity with just the
 * friend's phone. Both pass the user's number.
 */
package cn.torvovio;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.UserLocation;

class LocationItemClickListener
implements android.widget.AdapterView.OnItemClickListener
{
	final FriendLocationFragment fragment;
	
	LocationItemClickListener(FriendLocationFragment friendlocationfragment)
	{
		super();
		fragment = friendlocationfragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The null check skips rows that carry no item, such as the footer, which was added
		// without data.
		UserLocation location = (UserLocation)parent.getItemAtPosition(position);
		if (location != null)
			if (location.getId().equals("-10"))
			{
				Intent intent = new Intent(fragment.getActivity(), cn.talvaZo.com.MapLocationActivity.class);
				intent.putExtra("message", location);
				intent.putExtra("usernum", fragment.userNum);
				fragment.startActivity(intent);
			} else
			{
				Intent intent = new Intent(fragment.getActivity(), cn.talvaZo.com.MyFriendsLocationActivity.class);
				intent.putExtra("usernum", fragment.userNum);
				intent.putExtra("friendPhone", location.getPhone());
				fragment.startActivity(intent);
			}
	}
}
