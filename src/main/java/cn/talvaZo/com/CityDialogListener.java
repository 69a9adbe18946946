/*
 * Answers the OK button of the "no city chosen" dialog raised by CityToggleListener. It works
 * through the activity held by that parent listener, opening the city grid with its arrow up and
 * closing the province and district grids with their arrows down.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * 此为弹出的对话框的点击事件监听器
 */
class CityDialogListener implements DialogInterface.OnClickListener {

	final CityToggleListener parent;

	CityDialogListener(CityToggleListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 定义城市列表可见
		parent.activity.cityGrid.setVisibility(View.VISIBLE);
		// 将城市按钮边上的三形图标设置为向上箭头的红色图标
		parent.activity.cityButton.setBackgroundResource(R.drawable.up);
		// 将省份列表设置为隐藏状态
		parent.activity.provinceGrid.setVisibility(View.GONE);
		// 将省份按钮边上的三形图标设置为向下箭头的红色图标
		parent.activity.provinceButton.setBackgroundResource(R.drawable.down);
		// 将地区列表设置为隐藏状态
		parent.activity.districtGrid.setVisibility(View.GONE);
		// 将地区按钮边上的三形图标设置为向下箭头的红色图标
		parent.activity.districtButton.setBackgroundResource(R.drawable.down);
	}
}
