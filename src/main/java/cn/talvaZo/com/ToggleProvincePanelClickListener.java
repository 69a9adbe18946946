/*
 * Toggles the origin province grid on the cargo edit screen. When the grid is not shown, it is
 * opened and the city and district grids are closed; otherwise it is just closed. Unlike the city
 * and district toggles, this toggle needs no earlier choice.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * 此监听器用于使【编辑货源】中用户在点击起始地点的省份文本以后执行显示省份列表，隐藏城市、区县列表的操作。
 */
class ToggleProvincePanelClickListener implements View.OnClickListener {
	BianJiHuoYuanActivity activity;

	ToggleProvincePanelClickListener(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 如果省份地点列表没有显示
		if (!activity.originProvinceGrid.isShown()) {
			// 显示省份地点列表
			activity.originProvinceGrid.setVisibility(View.VISIBLE);
			activity.originProvinceButton.setBackgroundResource(R.drawable.arrow1);

			// 隐藏城市地点列表
			activity.originCityGrid.setVisibility(View.GONE);
			activity.originCityButton.setBackgroundResource(R.drawable.arrow2);

			// 隐藏区县地点列表
			activity.originDistrictGrid.setVisibility(View.GONE);
			activity.originDistrictButton.setBackgroundResource(R.drawable.arrow2);
		} else {
			// 隐藏省份地点列表
			activity.originProvinceGrid.setVisibility(View.GONE);
			activity.originProvinceButton.setBackgroundResource(R.drawable.arrow2);
		}
	}

}
