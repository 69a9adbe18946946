/*
 * Callback whose onComplete opens the personal center for the current user. The same user name
 * goes in both usernum and centerUser, whereas the contact menu passes a friend's phone as
 * centerUser.
 */
package cn.torvovio;

import android.content.Intent;

import cn.dorvoza.com.Callback;
import cn.talvaZo.com.PersonalCenterActivity;

/**
 * 查看自己的个人中心
 * 
 */
class OpenPersonalCenterListener implements Callback {
	final HomeFragment fragment;

	OpenPersonalCenterListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete() {
		Intent intent = new Intent();
		intent.putExtra("usernum", fragment.userName);
		intent.putExtra("centerUser", fragment.userName);
		intent.setClass(fragment.getActivity(), PersonalCenterActivity.class);
		fragment.startActivity(intent);
	}
}
