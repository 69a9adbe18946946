/*
 * Runs the cargo edit screen's confirmSelection when the button is tapped; OkClickListener makes
 * the same call.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * 此监听器在按钮被点击时执行【编辑货源】界面的确认操作
 */
class ConfirmClickListener implements View.OnClickListener{
	BianJiHuoYuanActivity activity;
	
	ConfirmClickListener(BianJiHuoYuanActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmSelection();
	}
}
