package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * 停车场选地区:第三级(区县)按钮。未选城市时提示;否则开合区县网格,打开时收起另外两级。
 */
class CityPanelClickListener implements View.OnClickListener {
	private final TingCheChangActivity a;

	CityPanelClickListener(TingCheChangActivity activity) {
		a = activity;
	}

	@Override
	public void onClick(View v) {
		if (a.startId == null || a.depth < 2) {
			new AlertDialog.Builder(a).setMessage("您还没有选择城市")
					.setPositiveButton("确定", null).create().show();
		} else if (!a.gridThree.isShown()) {
			a.gridThree.setVisibility(View.VISIBLE);
			a.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg_other);
			a.gridOne.setVisibility(View.GONE);
			a.levelOneButton.setBackgroundResource(R.drawable.selector_without_bg);
			a.gridTwo.setVisibility(View.GONE);
			a.levelTwoButton.setBackgroundResource(R.drawable.selector_without_bg);
		} else {
			a.gridThree.setVisibility(View.GONE);
			a.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg);
		}
	}
}
