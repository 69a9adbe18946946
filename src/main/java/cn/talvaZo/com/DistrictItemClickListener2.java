/*
 * Handles a tap in the district grid. It shows the district name on its button, closes the grid
 * and sets selectedCode to the district label. This replaces the code that the province or city
 * listeners stored earlier.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.obritor.com.ListItem;

/**
 * 此为区县的点击事件监听器
 */
class DistrictItemClickListener2 implements AdapterView.OnItemClickListener {

	final ZhangHaoXinXiXiuGaiActivity activity;

	DistrictItemClickListener2(ZhangHaoXinXiXiuGaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView adapter, View listItemView,
			int position, long id) {
		// 获取被点击区县的列表项
		ListItem districtItem = (ListItem) activity.districtList.get(position);
		// 将被点击的区县名称赋值给区县按钮上
		activity.districtButton.setText(districtItem.getValue());
		// 将区县列表设置为隐藏状态
		activity.districtGrid.setVisibility(View.GONE);
		// 将区县按钮的三角形图标设置为up图标
		activity.districtButton.setBackgroundResource(R.drawable.up);
		// 根据被点击的区县数据的标签项值为用户地址赋值
		activity.selectedCode = districtItem.getLabel();
	}

}
