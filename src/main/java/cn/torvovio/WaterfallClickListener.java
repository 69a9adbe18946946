/*
 * Home-screen callback that opens WaterfallActivity with the fragment's userName under "usernum";
 * HomeFragment binds it in all three login modes.
 */
package cn.torvovio;

import android.content.Intent;

import cn.dorvoza.com.Callback;
import cn.solraria.pla.activity.WaterfallActivity;

class WaterfallClickListener implements Callback{
	final HomeFragment homeFragment;
	WaterfallClickListener(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}
	@Override
	public void onComplete() {
		Intent intent = new Intent();
		intent.putExtra("usernum", homeFragment.userName);
		intent.setClass(homeFragment.getActivity(),
				WaterfallActivity.class);
		homeFragment.startActivity(intent);
	}
	
}
