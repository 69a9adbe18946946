/*
 * Records the truck type chosen in the spinner by indexing activity.truckCategories with the
 * position, so the array must follow the spinner's order. The stored value is sent as
 * TruckCategory when the cargo is updated.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

/**
 * 此监听器用于使【编辑货源】车辆类型的下拉菜单响应用户选择事件，
 * 用户选择后，被选项将被记录下来
 */
class TruckCategorySelectedListener implements AdapterView.OnItemSelectedListener{
	BianJiHuoYuanActivity activity;

	TruckCategorySelectedListener(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.truckCategory = activity.truckCategories[position];
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
