package cn.talvaZo.com;

import android.view.View;

/**
 * 停车场选地区:关闭按钮,关闭界面。
 */
class CloseClickListener implements View.OnClickListener {
	private final TingCheChangActivity activity;

	CloseClickListener(TingCheChangActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
