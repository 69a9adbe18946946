/*
 * Applies results from LocationLoadThread on the main thread. msg.what carries the number of items
 * loaded, or -1 on error, and msg.arg1 carries the load kind. The handler merges the data into the
 * fragment's list with the service entry kept last. It then sets the list tag to 1 (more to load)
 * or 3 (no more) and updates the footer text to match.
 */
package cn.torvovio;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.talvaZo.com.R;

import java.util.ArrayList;
import java.util.Date;

class LocationHandler
extends Handler
{
	final FriendLocationFragment fragment;
	
	LocationHandler(FriendLocationFragment friendlocationfragment)
	{
		super();
		fragment = friendlocationfragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// Results are dropped once the fragment is destroyed, or whenever AppUtils.showSystemAlert
		// returns true.
		if (fragment.destroyed || AppUtils.showSystemAlert(fragment.getActivity()))
			return;
		int result = msg.what;
		if (msg.what >= 0)
		{
			ArrayList data = (ArrayList)msg.obj;
			// arg1: 1 = initial load, 2 = pull-to-refresh, 3 = next page
			switch (msg.arg1) {
			case 1:
			case 2:
				{
					// For a fresh load or a refresh, page becomes the item count, e.g. 10 items
					// gives page 10.
					fragment.page = msg.what;
					fragment.locations.clear();
					fragment.locations.addAll(data);
					fragment.locations.add(fragment.myLocation);
				}
				break;
			case 3:
				{
					fragment.page += msg.what;
					// Removes the trailing service entry before appending so it stays last; this
					// needs a non-empty list, which the scroll listener checks before a next-page
					// load.
					fragment.locations.remove(fragment.locations.size() - 1);
					fragment.locations.addAll(data);
					fragment.locations.add(fragment.myLocation);
				}
				break;
			}
			// Fewer than 10 items means the last page, and tag 3 blocks further next-page loads;
			// counts above 10 change neither tag nor footer.
			if (msg.what < 10)
			{
				fragment.listView.setTag(3);
				fragment.adapter.notifyDataSetChanged();
				fragment.footerText.setText(R.string.load_end);
			}  else
			if (msg.what == 10)
			{
				fragment.listView.setTag(1);
				fragment.adapter.notifyDataSetChanged();
				
				PrefsHelper helper = new PrefsHelper(fragment.getActivity());
				// A stored page of 0 also marks the end, even after a full page of 10 items.
				String oldPage = helper.getString2("MyFriendsLocation", "page", "1");
				int iPage = Integer.parseInt(oldPage);
				if (iPage == 0)
				{
					fragment.listView.setTag(3);
					fragment.footerText.setText(R.string.load_end);
				} else
					fragment.footerText.setText(R.string.load_more);
			}
		} else
		if (msg.what == -1)
		{
			fragment.listView.setTag(1);
			fragment.footerText.setText(R.string.load_fail);
			Toast.makeText(fragment.getActivity(), "加载数据出错了，请下拉刷新", Toast.LENGTH_LONG).show();
		}
		// The footer spinner is hidden for every outcome.
		fragment.footerProgress.setVisibility(View.GONE);
		// Only a pull-to-refresh updates the last-updated label and scrolls back to the top.
		if (msg.arg1 == 2)
		{
			fragment.listView.setLastUpdated((new StringBuilder(String.valueOf(fragment.getString(R.string.last_updated)))).append((new Date()).toLocaleString()).toString());
			fragment.listView.setSelection(0);
		}
	}
}
