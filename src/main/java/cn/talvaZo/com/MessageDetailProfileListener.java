package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

/**
 * 点击私信标题，打开对方的个人中心
 */
class MessageDetailProfileListener implements View.OnClickListener {

	final MessageDetailActivity activity;

	MessageDetailProfileListener(MessageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, PersonalCenterActivity.class);
		intent.putExtra("centerUser", activity.friendPhone);
		intent.putExtra("usernum", activity.userNum);
		activity.startActivity(intent);
	}
}
