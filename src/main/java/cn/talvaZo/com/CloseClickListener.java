package cn.talvaZo.com;

import android.view.View;

/**
 * 停车场选地区:关闭按钮,关闭界面。
 */
class CloseClickListener implements View.OnClickListener {
	private final TingCheChangActivity a;

	CloseClickListener(TingCheChangActivity activity) {
		a = activity;
	}

	@Override
	public void onClick(View v) {
		a.finish();
	}
}
