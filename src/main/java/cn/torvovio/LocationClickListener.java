/*
 * Home-screen callback that opens LocationManagementActivity with the fragment's userName under
 * "usernum", read at tap time so it matches the latest onResume.
 */
package cn.torvovio;

import android.content.Intent;

import cn.dorvoza.com.Callback;
import cn.talvaZo.com.LocationManagementActivity;

class LocationClickListener implements Callback{
	final HomeFragment homeFragment;
	LocationClickListener(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}
	@Override
	public void onComplete() {
		Intent intent = new Intent();
		intent.putExtra("usernum", homeFragment.userName);
		intent.setClass(homeFragment.getActivity(),
				LocationManagementActivity.class);
		homeFragment.startActivity(intent);
	}
	
}
