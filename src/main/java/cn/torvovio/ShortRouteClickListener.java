/*
 * Home-screen callback that opens DuanBoCheActivity with the fragment's userName under "usernum";
 * HomeFragment binds it only in login modes 1 and 2.
 */
package cn.torvovio;

import android.content.Intent;

import cn.dorvoza.com.Callback;
import cn.talvaZo.com.DuanBoCheActivity;

class ShortRouteClickListener implements Callback{
	final HomeFragment homeFragment;
	ShortRouteClickListener(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}
	@Override
	public void onComplete() {
		Intent intent = new Intent();
		intent.putExtra("usernum", homeFragment.userName);
	    intent.setClass(homeFragment.getActivity(),
				DuanBoCheActivity.class);
		homeFragment.startActivity(intent);
	}
	
}
