/*
 * Handles OK on the "no province chosen" alert raised by the city and district toggles. It opens
 * the origin province grid and collapses the city and district grids, switching each button
 * between arrow1 for the open panel and arrow2 for the closed ones.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * 此监听器使【编辑货源】中在未选择省份时用户点击城市或区县列表时的提示框在用户点击"确定"按钮以后执行显示省份选择列表的动作。
 */
class ProvinceAlertListener implements DialogInterface.OnClickListener {
	BianJiHuoYuanActivity activity;

	ProvinceAlertListener(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 显示省份地点面板
		activity.originProvinceGrid.setVisibility(View.VISIBLE);
		activity.originProvinceButton.setBackgroundResource(R.drawable.arrow1);

		// 隐藏城市和区县地点面板
		activity.originCityGrid.setVisibility(View.GONE);
		activity.originCityButton.setBackgroundResource(R.drawable.arrow2);

		activity.originDistrictGrid.setVisibility(View.GONE);
		activity.originDistrictButton.setBackgroundResource(R.drawable.arrow2);

	}
}
