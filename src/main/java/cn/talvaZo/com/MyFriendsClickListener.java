package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

/**
 * 我的好友界面顶部按钮：返回、加好友、推荐好友、群发消息
 */
class MyFriendsClickListener implements View.OnClickListener {

	final MyFriendsActivity activity;

	MyFriendsClickListener(MyFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.friendsTabBtn1:
			activity.finish();
			break;
		case R.id.friendsTabBtn2:
			intent = new Intent(activity, AddFriendsActivity.class);
			intent.putExtra("usernum", activity.userNum);
			intent.putExtra("type", 1);
			activity.startActivity(intent);
			break;
		case R.id.friendsTabBtn3:
			intent = new Intent(activity, RecommendCargoFriendsActivity.class);
			intent.putExtra("usernum", activity.userNum);
			intent.putExtra("type", 1);
			activity.startActivity(intent);
			break;
		case R.id.groupMsgBtn:
			activity.startActivity(new Intent(activity, GroupMsgActivity.class));
			break;
		}
	}
}
