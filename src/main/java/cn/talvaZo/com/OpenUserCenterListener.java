/*
 * Opens PersonalCenterActivity for the sender of the shown message, passing that sender as
 * centerUser and the current user as usernum. userInfo must already be loaded, since its getter is
 * called on click.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 此类为用户头像点击事件监听器
 */
class OpenUserCenterListener implements OnClickListener {

	final XingXixiangxiActivity activity;

	OpenUserCenterListener(XingXixiangxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 定义跳转到个人中心的Intent
		Intent intent = new Intent(activity,
				PersonalCenterActivity.class);
		//传递需要获取个人信息的用户参数
		intent.putExtra("centerUser", activity.userInfo.getSenderNum());
		//传递此时正在使用软件的用户参数
		intent.putExtra("usernum", activity.userNum);
		// 启动传递好参数的Intent
		activity.startActivity(intent);
	}
}
