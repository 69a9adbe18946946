/*
 * Handles a pick in the destination city grid of the cargo edit screen. It shows the chosen city,
 * collapses the city and district grids and resets the district text. It then records the city id
 * as destId and loads that city's child places into a new adapter for the district grid.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

/**
 * 此适配器用于【编辑货源】中的城市列表，
 * 当用户在城市列表中选择一个选项时， 此适配器会为用户显示该城市下属的区县列表，
 * 并将用户选择的城市记录下来，并隐藏城市列表。
 */
class CityItemClickListener3 implements AdapterView.OnItemClickListener {
	BianJiHuoYuanActivity activity;

	CityItemClickListener3(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 使scrollview复位
		activity.scrollView.smoothScrollTo(0, 0);
		// 获取用户选择的城市
		ListItem item = (ListItem) activity.destCities.get(position);
		// 使城市文本框显示用户选择的城市
		activity.destCityButton.setText(item.getValue());

		// 如果城市文本框的值不是"城市"
		if (!activity.destCityButton.getText().equals("城市")) {
			// 隐藏城市列表和区县选择面板
			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.arrow1);

			activity.destDistrictGrid.setVisibility(View.GONE);
			activity.destDistrictButton.setBackgroundResource(R.drawable.arrow2);

			// 将区县文本框恢复为默认值
			activity.destDistrictButton.setText("区县");
		}

		// 使路由查询id设置为用户选择的城市的id
		activity.destId = item.getLabel();

		// 将用户选择的城市id的所有下属地点填入区县地点集合中
		if (activity.databaseHandle == null || !activity.databaseHandle.isOpen()) {
			// The handle lives on the activity and is shared by the place listeners. It is
			// reopened only when it is missing or closed.
			activity.databaseHandle = new PlaceDatabaseLoader(activity).getDatabase();
		}
		if (activity.destDistricts != null && activity.destDistricts.size() > 0) {
			activity.destDistricts.clear();
		}
		// The query result replaces the destDistricts reference, so the grid gets a new adapter
		// rather than a refresh of the old one.
		activity.destDistricts = PlaceQuery.queryChildPlacesPlain(
				item.getLabel(), activity.databaseHandle);
		activity.destDistrictAdapter = new PlaceAdapter(activity,
				activity.destDistricts);
		// 填充区县列表
		activity.destDistrictGrid.setAdapter(activity.destDistrictAdapter);
	}
}
