/*
 * Callback whose onComplete opens the my-friends screen, passing the home fragment's user name
 * under the usernum extra.
 */
package cn.torvovio;

import android.content.Intent;

import cn.dorvoza.com.Callback;
import cn.talvaZo.com.MyFriendsActivity;

class OpenMyFriendsListener implements Callback {
	final HomeFragment fragment;
	
	OpenMyFriendsListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete() {
		Intent intent = new Intent(fragment.getActivity(),MyFriendsActivity.class);
		intent.putExtra("usernum", fragment.userName);
		fragment.startActivity(intent);
	}
}
