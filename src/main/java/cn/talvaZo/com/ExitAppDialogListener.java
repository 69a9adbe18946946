package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 退出对话框的【确认】按钮：发送退出广播，所有界面随之关闭
 */
class ExitAppDialogListener implements DialogInterface.OnClickListener {
	final MoreActivity activity;

	ExitAppDialogListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.setAction("com.kg.exit.broadcast");
		activity.sendBroadcast(intent);
	}
}
