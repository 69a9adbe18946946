/*
 * Handles OK on a "choose a province first" alert and reaches the cargo edit activity through its
 * owning ToggleCityPanelClickListener. It shows the origin province grid and hides the city and
 * district grids, with arrow1 marking the open panel and arrow2 the closed ones.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * 此监听器用于当用户尚未选择省份时便点击城市列表时，提示用户先选择省份时的提示框
 */
class ProvinceDialogListener2 implements DialogInterface.OnClickListener {
	ToggleCityPanelClickListener owner;

	ProvinceDialogListener2(ToggleCityPanelClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 显示省份地点列表
		owner.activity.originProvinceGrid.setVisibility(View.VISIBLE);
		owner.activity.originProvinceButton.setBackgroundResource(R.drawable.arrow1);

		// 隐藏城市地点列表
		owner.activity.originCityGrid.setVisibility(View.GONE);
		owner.activity.originCityButton.setBackgroundResource(R.drawable.arrow2);

		// 隐藏区县地点列表
		owner.activity.originDistrictGrid.setVisibility(View.GONE);
		owner.activity.originDistrictButton.setBackgroundResource(R.drawable.arrow2);
	}
}
