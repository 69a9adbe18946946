/*
 * Finishes the goods publish activity whenever the dialog this listener is registered on is
 * cancelled rather than answered.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * 对话框取消时关闭界面
 * 
 */
class FaBuHuoYuanCancelListener implements DialogInterface.OnCancelListener
{
	// 外部类
	final FaBuHuoYuanActivity	activity;

	FaBuHuoYuanCancelListener(FaBuHuoYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		activity.finish();
	}
}
