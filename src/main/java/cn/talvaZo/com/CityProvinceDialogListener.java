/*
 * Answers the OK button of the "no province chosen" dialog from CityToggleListener. It opens the
 * province grid with its arrow up and closes the city and district grids with their arrows down,
 * so the choice restarts at the province.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * 此为弹出的对话框的点击事件监听器
 */
class CityProvinceDialogListener implements DialogInterface.OnClickListener {

	final CityToggleListener parent;

	CityProvinceDialogListener(CityToggleListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 将省份列表设置为可见状态
		parent.activity.provinceGrid.setVisibility(View.VISIBLE);
		// 将省份按钮边的看三角形图标设置为向上箭头的红色图标
		parent.activity.provinceButton.setBackgroundResource(R.drawable.up);
		// 将城市列表设置为隐藏状态
		parent.activity.cityGrid.setVisibility(View.GONE);
		// 将城市按钮边的看三角形图标设置为向下箭头的红色图标
		parent.activity.cityButton.setBackgroundResource(R.drawable.down);
		// 将地区列表设置为隐藏状态
		parent.activity.districtGrid.setVisibility(View.GONE);
		// 将地区按钮边的三角形图标设置为向下箭头的红色图标
		parent.activity.districtButton.setBackgroundResource(R.drawable.down);
	}
}
