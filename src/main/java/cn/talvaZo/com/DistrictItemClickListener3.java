/*
 * Handles a pick in the destination district grid. The district name is shown, the grid is
 * collapsed, and the district id overwrites destId, so the narrowest place picked becomes the
 * DestinationId sent on update.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

/**
 * 此适配器使【编辑货源】中用户在区县列表中选择每个选项时赋值给区县文本框。
 */
class DistrictItemClickListener3 implements AdapterView.OnItemClickListener {
	BianJiHuoYuanActivity activity;

	DistrictItemClickListener3(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 获取用户选择的区县
		ListItem item = (ListItem) activity.destDistricts.get(position);
		// 使区县文本框显示用户选择的区县
		activity.destDistrictButton.setText(item.getValue());

		// 隐藏区县列表
		activity.destDistrictGrid.setVisibility(View.GONE);
		activity.destDistrictButton.setBackgroundResource(R.drawable.arrow1);

		// 使路由查询id设置为用户选择的区县的id
		activity.destId = item.getLabel();
	}
}
