package cn.talvaZo.com;

import android.view.View;

/**
 * 停车场选地区:第一级(省份)按钮,开合省份网格,打开时收起另外两级。
 */
class TogglePanelClickListener implements View.OnClickListener {
	private final TingCheChangActivity activity;

	TogglePanelClickListener(TingCheChangActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.gridOne.isShown()) {
			activity.gridOne.setVisibility(View.VISIBLE);
			activity.levelOneButton.setBackgroundResource(R.drawable.selector_without_bg_other);
			activity.gridTwo.setVisibility(View.GONE);
			activity.levelTwoButton.setBackgroundResource(R.drawable.selector_without_bg);
			activity.gridThree.setVisibility(View.GONE);
			activity.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg);
		} else {
			activity.gridOne.setVisibility(View.GONE);
			activity.levelOneButton.setBackgroundResource(R.drawable.selector_without_bg);
		}
	}
}
