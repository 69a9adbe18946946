/*
 * Records the goods category chosen in the spinner by indexing activity.goodsCategories with the
 * selected position, so the array must follow the spinner's order. When nothing is selected, the
 * last value is kept.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

/**
 * 此监听器用于使【编辑货源】货物类型的下拉菜单响应用户选择事件，
 * 用户选择后，被选项将被记录下来
 */
class GoodsCategorySelectedListener implements AdapterView.OnItemSelectedListener{
	BianJiHuoYuanActivity activity;
	
	GoodsCategorySelectedListener (BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.goodsCategory = activity.goodsCategories[position];
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
