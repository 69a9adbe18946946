/*
 * Dialog button handler that, when clicked, finishes the WuLiuActivity it was constructed with.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener{
	final WuLiuActivity activity;

	FinishOnClickListener(WuLiuActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();//销毁Activity，关闭窗口
	}
}
