/*
 * Home-screen callback that opens HuoYuanSouSuoActivity only when userStatus is "1". Otherwise it
 * shows a toast saying the profile must be completed first and opens PersonalInfoActivity with
 * isEdit set to true.
 */
package cn.torvovio;

import android.content.Intent;
import android.widget.Toast;

import cn.dorvoza.com.Callback;
import cn.talvaZo.com.HuoYuanSouSuoActivity;
import cn.talvaZo.com.PersonalInfoActivity;

class GoodsSearchClickListener implements Callback{
	final HomeFragment homeFragment;
	GoodsSearchClickListener(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}
	@Override
	public void onComplete() {
		Intent intent = new Intent();
		intent.putExtra("usernum", homeFragment.userName);
         // userStatus is set in HomeFragment.onResume and defaults to "0", so a user with no
         // stored status goes to the profile screen.
         if(homeFragment.userStatus.equals("1")){
		intent.setClass(homeFragment.getActivity(),
				HuoYuanSouSuoActivity.class);
       
         }else{
        Toast.makeText(homeFragment.getActivity(),"本功能需要完善资料才能使用",Toast.LENGTH_LONG).show();
        intent.putExtra("isEdit",true);
        intent.setClass(homeFragment.getActivity(),PersonalInfoActivity.class);
         }
		homeFragment.startActivity(intent);
	}
	
}
