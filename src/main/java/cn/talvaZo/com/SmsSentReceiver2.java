package cn.talvaZo.com;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * 邀请短信的发送结果("SMS_SENT",每段一次)。pendingIndex 记已发出的段数,全部发出后
 * 登记推荐(SendRecommendV2Task);任一段失败则提示失败。sending 表示这次发送已有结果。
 */
class SmsSentReceiver2 extends BroadcastReceiver {
	final InviteFriendsMessageActivity activity;

	SmsSentReceiver2(InviteFriendsMessageActivity activity) {
		this.activity = activity;
		activity.pendingIndex = 0;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (activity.sending)
			return;
		if (getResultCode() == Activity.RESULT_OK) {
			activity.pendingIndex++;
			if (activity.pendingIndex < activity.partCount)
				return;
			activity.sending = true;
			activity.unregisterReceiver(this);
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "短信发送成功", Toast.LENGTH_LONG).show();
			activity.shareTask = new SendRecommendV2Task(activity).execute();
		} else {
			activity.sending = true;
			activity.unregisterReceiver(this);
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "短信发送失败，请重试", Toast.LENGTH_LONG).show();
		}
	}
}
