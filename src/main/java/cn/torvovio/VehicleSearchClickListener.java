/*
 * Home-screen callback that opens CheYuanSouSuoActivity with the fragment's userName under
 * "usernum"; HomeFragment binds it only in login modes 1 and 3.
 */
package cn.torvovio;

import android.content.Intent;

import cn.dorvoza.com.Callback;
import cn.talvaZo.com.CheYuanSouSuoActivity;

class VehicleSearchClickListener implements Callback{

	final HomeFragment homeFragment;
	
	VehicleSearchClickListener(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}
	
	@Override
	public void onComplete() {
		Intent intent = new Intent();
		intent.putExtra("usernum", homeFragment.userName);
		intent.setClass(homeFragment.getActivity(),
				CheYuanSouSuoActivity.class);
		homeFragment.startActivity(intent);
	}
	
}
