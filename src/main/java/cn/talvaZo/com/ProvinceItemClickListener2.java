/*
 * Handles a pick in the destination province grid of the cargo edit screen. It shows the chosen
 * province, collapses the destination grids and resets the city and district texts. It then sets
 * destId to the province id, refills destCities with that province's cities and attaches a new
 * adapter to the city grid.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

/**
 * 【编辑货源】目的地省份列表的点击监听器
 */
class ProvinceItemClickListener2 implements AdapterView.OnItemClickListener {
	BianJiHuoYuanActivity activity;

	ProvinceItemClickListener2(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 使scrollview复位
		activity.scrollView.smoothScrollTo(0, 0);
		// 获取用户选择的省份
		ListItem item = (ListItem) activity.destProvinces.get(position);
		// 使省份文本框显示用户选择的省份
		activity.destProvinceButton.setText(item.getValue());

		// 如果省份文本框的值不是"省份"
		if (!activity.destProvinceButton.getText().equals("省份")) {
			// 隐藏选择面板以及城市和区县列表
			activity.destProvinceGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.arrow1);
			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.arrow2);
			activity.destDistrictGrid.setVisibility(View.GONE);
			activity.destDistrictButton.setBackgroundResource(R.drawable.arrow2);
			// 将城市和区县文本框恢复为默认值
			activity.destCityButton.setText("城市");
			// Each narrower pick overwrites destId, so choosing a province again after a city or
			// district resets destId to the province's id.
			activity.destDistrictButton.setText("区县");
		}

		// 使路由查询id设置为用户选择的省份id
		activity.destId = item.getLabel();

		// 将用户选择的省份下属的城市填入城市列表中
		if (activity.databaseHandle == null || !activity.databaseHandle.isOpen()) {
			// The handle lives on the activity and is shared by the place listeners. It is
			// reopened only when it is missing or closed.
			activity.databaseHandle = new PlaceDatabaseLoader(activity).getDatabase();
		}
		// Cleared and refilled in place, so destCities must already be non-null when addAll is
		// called on it.
		if (activity.destCities != null && activity.destCities.size() > 0) {
			activity.destCities.clear();
		}
		activity.destCities.addAll(PlaceQuery.queryNonZeroChildPlaces(
				item.getLabel(), activity.databaseHandle));
		activity.destCityAdapter = new PlaceAdapter(activity,
				activity.destCities);
		// 对应城市列表的数据适配器
		activity.destCityGrid.setAdapter(activity.destCityAdapter);
		Log.e("城市数量", activity.destCities.size() + "//////////");
	}

}
