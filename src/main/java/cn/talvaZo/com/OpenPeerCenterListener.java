/*
 * Opens PersonalCenterActivity for the receiver of the shown message, passing that receiver as
 * centerUser and the current user as usernum. userInfo must already be loaded, since its getter is
 * called on click.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 此类为对方用户头像的点击事件监听器
 */
class OpenPeerCenterListener implements OnClickListener {

	final XingXixiangxiActivity activity;

	OpenPeerCenterListener(XingXixiangxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 定义跳转到用户中心的Intent
		Intent intent = new Intent(activity,
				PersonalCenterActivity.class);
		//输入对方的用户参数
		intent.putExtra("centerUser", activity.userInfo.getReceiverNum());
		//输入正在使用软件的用户参数
		intent.putExtra("usernum", activity.userNum);
		// 启动已经配置好参数的Intent
		activity.startActivity(intent);
	}
}
