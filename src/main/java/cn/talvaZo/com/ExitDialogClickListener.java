package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * 退出对话框的【确认】按钮：执行系统默认的返回处理
 */
class ExitDialogClickListener implements DialogInterface.OnClickListener {
	final TabHostFragmentActivity activity;

	ExitDialogClickListener(TabHostFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.callSuperOnBackPressed();
	}
}
