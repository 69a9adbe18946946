package cn.talvaZo.com;

import android.content.DialogInterface;

class ExitConfirmClickListener implements DialogInterface.OnClickListener{
	final WuLiuActivity activity;

	ExitConfirmClickListener(WuLiuActivity activity){
		this.activity=activity;
	}
	/**
	 * 退出应用程序
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		System.exit(0);
	}

}
