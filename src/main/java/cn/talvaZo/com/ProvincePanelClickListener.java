package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * 停车场选地区:第二级(城市)按钮。未选省份时提示;否则开合城市网格,打开时收起另外两级。
 */
class ProvincePanelClickListener implements View.OnClickListener {
	private final TingCheChangActivity a;

	ProvincePanelClickListener(TingCheChangActivity activity) {
		a = activity;
	}

	@Override
	public void onClick(View v) {
		if (a.startId == null) {
			new AlertDialog.Builder(a).setMessage("您还没有选择省份")
					.setPositiveButton("确定", null).create().show();
		} else if (!a.gridTwo.isShown()) {
			a.gridTwo.setVisibility(View.VISIBLE);
			a.levelTwoButton.setBackgroundResource(R.drawable.selector_without_bg_other);
			a.gridOne.setVisibility(View.GONE);
			a.levelOneButton.setBackgroundResource(R.drawable.selector_without_bg);
			a.gridThree.setVisibility(View.GONE);
			a.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg);
		} else {
			a.gridTwo.setVisibility(View.GONE);
			a.levelTwoButton.setBackgroundResource(R.drawable.selector_without_bg);
		}
	}
}
