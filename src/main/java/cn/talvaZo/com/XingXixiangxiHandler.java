/*
 * Handles the two worker results of the message detail screen. Message 100 from FetchInfoRunnable
 * closes the loading dialog and binds the views when userInfo was loaded. Message 50 from
 * SendMessageRunnable closes the wait dialog; a non-null avatarUrl without "0" counts as success
 * and closes the activity with a fade. AppUtils.showSystemAlert returning true ends either case
 * early.
 */
package cn.talvaZo.com;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;
import cn.dorvoza.com.AppUtils;

/**
 * 信息详情界面的Handler
 */
class XingXixiangxiHandler extends Handler {

	final XingXixiangxiActivity activity;

	XingXixiangxiHandler(XingXixiangxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		// 当接收到的消息为100的时候执行
		if (message.what == 100) {
			// 终止加载对话框
			activity.loadingDialog.dismiss();
			// 调用系统弹窗触发器，如果为true，停止执行后续代码
			if (AppUtils.showSystemAlert(activity)) {
				return;
			}
			// 绑定视图，填充数据
			if (activity.userInfo != null) {
				activity.bindViews();
			}
		}
		// 当接收到的消息为50的时候执行
		if (message.what == 50) {
			// 终止ProgressDialog组件
			activity.waitDialog.dismiss();
			// 调用系统弹窗触发器，如果为true，停止执行后续代码
			if (AppUtils.showSystemAlert(activity)) {
				return;
			}
			// 判断提交结果
			if (activity.avatarUrl != null && activity.avatarUrl.contains("0") == false) {
				// 弹出提醒
				Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
				// 启用结束动画
				if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
					// Build.VERSION.SDK holds the API level as a string, and the fade transition
					// is set only from level 5 up.
					activity.overridePendingTransition(R.anim.fadein,
							R.anim.fadeout);
				}
				// 终止当前活动
				activity.finish();
			} else {
				// 弹出提醒
				Toast.makeText(activity, "提交失败,请重试。", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
