/*
 * Answers the OK button of the "no province chosen" dialog from ProvinceToggleListener. It opens
 * the province grid with its arrow up and closes the city and district grids with their arrows
 * down.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * 此类为弹出对话框的监听器，当用户选择确定的时候执行地址选择区域触发
 */
class ProvinceDialogListener implements DialogInterface.OnClickListener {

	final ProvinceToggleListener parent;

	ProvinceDialogListener(ProvinceToggleListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 将省份列表设置为可见状态
		parent.activity.provinceGrid.setVisibility(View.VISIBLE);
		// 将省份边上的三角形图标设置为指向上面箭头触发的图标
		parent.activity.provinceButton.setBackgroundResource(R.drawable.up);
		// 定义城市列表为隐藏状态
		parent.activity.cityGrid.setVisibility(View.GONE);
		// 将城市边上的三角形图标设置为指向下面的图标
		parent.activity.cityButton.setBackgroundResource(R.drawable.down);
		// 定义区县列表为隐藏状态
		parent.activity.districtGrid.setVisibility(View.GONE);
		// 将区县边上的三角形图标设置为指向下面的图标
		parent.activity.districtButton.setBackgroundResource(R.drawable.down);

	}
}
