package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * 退出对话框的【取消】按钮，什么也不做
 */
class CancelDialogClickListener implements DialogInterface.OnClickListener {
	final TabHostFragmentActivity activity;

	CancelDialogClickListener(TabHostFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
