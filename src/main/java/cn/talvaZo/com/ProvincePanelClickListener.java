package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * 停车场选地区:第二级(城市)按钮。未选省份时提示;否则开合城市网格,打开时收起另外两级。
 */
class ProvincePanelClickListener implements View.OnClickListener {
	private final TingCheChangActivity activity;

	ProvincePanelClickListener(TingCheChangActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.startId == null) {
			new AlertDialog.Builder(activity).setMessage("您还没有选择省份")
					.setPositiveButton("确定", null).create().show();
		} else if (!activity.gridTwo.isShown()) {
			activity.gridTwo.setVisibility(View.VISIBLE);
			activity.levelTwoButton.setBackgroundResource(R.drawable.selector_without_bg_other);
			activity.gridOne.setVisibility(View.GONE);
			activity.levelOneButton.setBackgroundResource(R.drawable.selector_without_bg);
			activity.gridThree.setVisibility(View.GONE);
			activity.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg);
		} else {
			activity.gridTwo.setVisibility(View.GONE);
			activity.levelTwoButton.setBackgroundResource(R.drawable.selector_without_bg);
		}
	}
}
