package cn.talvaZo.com;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * 加好友短信的发送结果("SMS_SENT",每段一次)。全部发出后按 type 加好友/关注/求关注,
 * 再由 SendSmsTask 领取推荐积分并关闭界面;任一段失败则提示失败。
 */
class SmsSentReceiver extends BroadcastReceiver {
	final AddFriendsMessageActivity activity;
	private int sentParts = 0;

	SmsSentReceiver(AddFriendsMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (activity.sendDone)
			return;
		if (getResultCode() == Activity.RESULT_OK) {
			sentParts++;
			if (sentParts < activity.partCount)
				return;
			activity.sendDone = true;
			activity.unregisterReceiver(this);
			switch (activity.type) {
			case 1:
				activity.smsTask = new AddFriendTask(activity).execute();
				break;
			case 2:
				activity.shareTask = new FriendAddTask(activity).execute(new String[0]);
				break;
			case 3:
				new AddFriendTask3(activity).execute();
				break;
			}
			new SendSmsTask(activity).execute(new String[0]);
		} else {
			activity.sendDone = true;
			activity.unregisterReceiver(this);
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "短信发送失败，请重试", Toast.LENGTH_LONG).show();
		}
	}
}
