/*
 * Handles OK on the "no city chosen" alert raised by ToggleDistrictPanelClickListener, and reaches
 * the cargo edit activity through that listener. It opens the origin city grid and collapses the
 * province and district grids, setting each button's arrow to match.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * 此适配器用于监听当
 * 用户在【编辑货源】中未选择城市就点击区县列表时的提示框的反应。
 */
class CityAlertListener implements DialogInterface.OnClickListener {
	ToggleDistrictPanelClickListener owner;

	CityAlertListener(ToggleDistrictPanelClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.originCityGrid.setVisibility(View.VISIBLE);
		owner.activity.originCityButton.setBackgroundResource(R.drawable.arrow1);

		// 隐藏省份和区县地点面板
		owner.activity.originProvinceGrid.setVisibility(View.GONE);
		owner.activity.originProvinceButton.setBackgroundResource(R.drawable.arrow2);

		owner.activity.originDistrictGrid.setVisibility(View.GONE);
		owner.activity.originDistrictButton.setBackgroundResource(R.drawable.arrow2);

	}
}
