/*
 * Shows, on the password screen, the server reply that ChangePasswordRunnable stored in
 * activity.token, once that runnable sends message 100. If AppUtils.showSystemAlert returns true,
 * the toast is skipped.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;
import cn.dorvoza.com.AppUtils;

/**
 * 此为修改密码界面的Handler
 */
class ChangePasswordHandler extends Handler {

	final XiuGaiMiMaActivity activity;

	ChangePasswordHandler(XiuGaiMiMaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		// 如果接收到的信息就绪标记值为100，就执行后续代码
		if (message.what == 100) {
			// 判断系统弹窗触发器的值是否为真
			// 此时不再继续执行后续代码
			if (AppUtils.showSystemAlert(activity)) {
				return;
			}
			// 定义弹窗提醒
			Toast.makeText(activity, activity.token, Toast.LENGTH_SHORT).show();
		}
	}
}
