package cn.talvaZo.com;

import android.view.View;

class MyFriendsLocationBackListener implements View.OnClickListener {

	final MyFriendsLocationActivity activity;

	MyFriendsLocationBackListener(MyFriendsLocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
