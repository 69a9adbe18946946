package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * 停车场选地区:第三级(区县)按钮。未选城市时提示;否则开合区县网格,打开时收起另外两级。
 */
class CityPanelClickListener implements View.OnClickListener {
	private final TingCheChangActivity activity;

	CityPanelClickListener(TingCheChangActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.startId == null || activity.depth < 2) {
			new AlertDialog.Builder(activity).setMessage("您还没有选择城市")
					.setPositiveButton("确定", null).create().show();
		} else if (!activity.gridThree.isShown()) {
			activity.gridThree.setVisibility(View.VISIBLE);
			activity.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg_other);
			activity.gridOne.setVisibility(View.GONE);
			activity.levelOneButton.setBackgroundResource(R.drawable.selector_without_bg);
			activity.gridTwo.setVisibility(View.GONE);
			activity.levelTwoButton.setBackgroundResource(R.drawable.selector_without_bg);
		} else {
			activity.gridThree.setVisibility(View.GONE);
			activity.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg);
		}
	}
}
