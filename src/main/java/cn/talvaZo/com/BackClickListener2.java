/*
 * Closes the friends' cargo screen, but only when the click came from its back view.
 */
package cn.talvaZo.com;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
	final FriendsCargoActivity activity;

	BackClickListener2(FriendsCargoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Clicks from any other view sharing this listener are ignored.
		if (view.getId() == R.id.friendsLocBack) {
			activity.finish();
		}
	}
}
