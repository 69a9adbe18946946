package cn.torvovio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * 收到新消息广播（cn.talvaZo.com.message.income）时刷新消息列表，并取消消息通知（1010），因为列表正在显示
 */
class MessageNotifier extends BroadcastReceiver
{
	final MessageListFragment fragment;

	MessageNotifier(MessageListFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		fragment.onRefresh();
		// 稍后取消刚发出的消息通知
		new Handler().postDelayed(new CancelNoticeRunnable(this), 1000L);
	}
}
