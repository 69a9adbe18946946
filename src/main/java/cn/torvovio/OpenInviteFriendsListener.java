/*
 * Callback whose onComplete opens the invite-friends screen, passing the home fragment's user name
 * under the usernum extra.
 */
package cn.torvovio;

import android.content.Intent;

import cn.dorvoza.com.Callback;
import cn.talvaZo.com.InviteFriendsActivity;

/**
 * 启动“邀请好友”
 * 
 */
class OpenInviteFriendsListener implements Callback {
	final HomeFragment fragment;
	
	OpenInviteFriendsListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete() {
		Intent intent = new Intent(fragment.getActivity(), InviteFriendsActivity.class);
		intent.putExtra("usernum", fragment.userName);
		fragment.startActivity(intent);
	}
}
