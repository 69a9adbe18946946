/*
 * Dialog button handler with an empty onClick; pressing the button only dismisses the dialog.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class NoOpOnClickListener implements DialogInterface.OnClickListener{
	final WuLiuActivity activity;

	NoOpOnClickListener(WuLiuActivity activity){
		this.activity=activity;
	}
	/**
	 * 啥事都不干
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
