/*
 * Runs confirmSelection on the cargo edit screen when tapped, the same call ConfirmClickListener
 * makes.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * 此监听器使【编辑货源】界面的确认按钮被点击后执行确认操作。
 */
class OkClickListener implements View.OnClickListener {
	BianJiHuoYuanActivity activity;

	OkClickListener(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmSelection();
	}
}
