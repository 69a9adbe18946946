/*
 * Closes the cargo edit screen when the cancel button is tapped, by finishing the held activity.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * 此监听器使【编辑货源】中的取消按钮被点击之后关闭当前界面。
 */
class CancelClickListener implements View.OnClickListener{
	BianJiHuoYuanActivity activity;
	
	CancelClickListener(BianJiHuoYuanActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
