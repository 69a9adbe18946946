/*
 * Finishes the account screen's save flows on the UI side. Message 10 reads the reply that
 * UpdateUserInfoRunnable left in lastProvinceCode, and message 20 reads lastCityCode. Each case
 * first dismisses its own dialog, and AppUtils.showSystemAlert returning true stops it. Otherwise
 * success stores "1" under Userstatus/userstatus and closes the activity, and anything else shows
 * a failure toast.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

/**
 * 此为账号信息修改界面的Handler
 */
class AccountUpdateHandler extends Handler {

	final ZhangHaoXinXiXiuGaiActivity activity;

	AccountUpdateHandler(ZhangHaoXinXiXiuGaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		// 当接收到的消息为10的时候执行
		if (message.what == 10) {
			// The dialog is dismissed before the alert check, so it closes even when handling
			// stops early.
			activity.loadingDialog.dismiss();
			// 调用系统弹窗触发器，如果为true，停止执行后续代码
			if (AppUtils.showSystemAlert(activity)) {
				return;
			} else {
				// Success needs a non-null reply with no "0" anywhere. Example: "1" passes, while
				// "0", "10" or null all fail.
				if (activity.lastProvinceCode != null && activity.lastProvinceCode.contains("0") == false) {
					Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
					PrefsHelper prefsHelper = new PrefsHelper(activity);
					// 将用户信息状态更新为1
					prefsHelper.saveString("Userstatus", "userstatus", "1");
					activity.finish();
				} else {
					Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
				}
			}
		}
		// This is a separate if rather than an else, but a message has one what value, so at most
		// one block runs per message.
		if (message.what == 20) {
			activity.saveDialog.dismiss();
			// 调用系统弹窗触发器，如果为true，停止执行后续代码
			if (AppUtils.showSystemAlert(activity)) {
				return;
			} else {
				if (activity.lastCityCode != null && activity.lastCityCode.contains("0") == false) {
					Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
					PrefsHelper prefsHelper = new PrefsHelper(activity);
					// 将用户信息状态更新为1
					prefsHelper.saveString("Userstatus", "userstatus", "1");
					activity.finish();
				} else {
					Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
