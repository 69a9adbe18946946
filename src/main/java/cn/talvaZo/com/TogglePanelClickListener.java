package cn.talvaZo.com;

import android.view.View;

/**
 * 停车场选地区:第一级(省份)按钮,开合省份网格,打开时收起另外两级。
 */
class TogglePanelClickListener implements View.OnClickListener {
	private final TingCheChangActivity a;

	TogglePanelClickListener(TingCheChangActivity activity) {
		a = activity;
	}

	@Override
	public void onClick(View v) {
		if (!a.gridOne.isShown()) {
			a.gridOne.setVisibility(View.VISIBLE);
			a.levelOneButton.setBackgroundResource(R.drawable.selector_without_bg_other);
			a.gridTwo.setVisibility(View.GONE);
			a.levelTwoButton.setBackgroundResource(R.drawable.selector_without_bg);
			a.gridThree.setVisibility(View.GONE);
			a.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg);
		} else {
			a.gridOne.setVisibility(View.GONE);
			a.levelOneButton.setBackgroundResource(R.drawable.selector_without_bg);
		}
	}
}
