package cn.ixvito.com;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 退出广播（com.kg.exit.broadcast）接收器：收到后结束所在的 Activity。
 */
public class RemarkEditor extends BroadcastReceiver {
	final Activity activity;

	public RemarkEditor(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}
}
