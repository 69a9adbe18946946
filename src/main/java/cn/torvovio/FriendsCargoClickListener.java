/*
 * Home-screen callback that opens FriendsAllCargoActivity with the fragment's userName under
 * "usernum". The name is read when the button is tapped, so it matches the last onResume.
 */
package cn.torvovio;

import android.content.Intent;

import cn.dorvoza.com.Callback;
import cn.talvaZo.com.FriendsAllCargoActivity;

class FriendsCargoClickListener implements Callback{
	final HomeFragment homeFragment;
	FriendsCargoClickListener(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}
	@Override
	public void onComplete() {
		Intent intent = new Intent();
		intent.putExtra("usernum", homeFragment.userName);
		intent.setClass(homeFragment.getActivity(),
				FriendsAllCargoActivity.class);
		homeFragment.startActivity(intent);
	}
	
}
