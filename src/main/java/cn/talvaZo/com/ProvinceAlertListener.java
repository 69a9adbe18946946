package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * 此监听器使【编辑货源】中在未选择省份时用户点击区县列表时的提示框在用户点击"确定"按钮以后执行显示省份选择列表的动作。
 */
class ProvinceAlertListener implements DialogInterface.OnClickListener {
	ToggleDistrictPanelClickListener owner;

	ProvinceAlertListener(ToggleDistrictPanelClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 显示省份地点面板
		owner.activity.originProvinceGrid.setVisibility(View.VISIBLE);
		owner.activity.originProvinceButton.setBackgroundResource(R.drawable.arrow1);

		// 隐藏城市和区县地点面板
		owner.activity.originCityGrid.setVisibility(View.GONE);
		owner.activity.originCityButton.setBackgroundResource(R.drawable.arrow2);

		owner.activity.originDistrictGrid.setVisibility(View.GONE);
		owner.activity.originDistrictButton.setBackgroundResource(R.drawable.arrow2);

	}
}
