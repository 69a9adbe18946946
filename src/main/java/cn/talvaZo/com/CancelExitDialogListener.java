package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * 退出对话框的【取消】按钮，什么也不做
 */
class CancelExitDialogListener implements DialogInterface.OnClickListener {
	final MoreActivity activity;

	CancelExitDialogListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
