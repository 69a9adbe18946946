package cn.talvaZo.com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 收到新私信的本地广播：来自当前聊天对象时重新加载消息，并取消状态栏通知
 */
class MessageIncomeReceiver extends BroadcastReceiver {

	final MessageDetailActivity activity;

	MessageIncomeReceiver(MessageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String sender = intent.getStringExtra("sender");
		if (sender != null && sender.equals(activity.friendPhone)) {
			activity.onLoadMore();
			// 1010 是推送消息的通知编号
			activity.notificationManager.cancel(1010);
		}
	}
}
