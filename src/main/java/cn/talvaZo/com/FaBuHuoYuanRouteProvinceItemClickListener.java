/*
 * Handles a tap on a destination-province cell in the goods publish screen. It shows the province
 * name and, when that name is not the placeholder, collapses the province grid, resets city and
 * county, and saves the province as destCityId with depth 1. The province's child places are then
 * loaded into a new destination city grid adapter.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

/**
 * 目的地省级item的OnItemClickListener，查询出所有下一级地域，注意，返回结果可能为0
 * 
 */
class FaBuHuoYuanRouteProvinceItemClickListener implements AdapterView.OnItemClickListener
{
	// 外部类
	final FaBuHuoYuanActivity	activity;

	FaBuHuoYuanRouteProvinceItemClickListener(FaBuHuoYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		activity.scrollView.smoothScrollTo(0, 0);

		// 点击的时候根据position确定选中项，获得其标签值
		ListItem item = (ListItem) activity.destProvinces.get(position);
		// The later placeholder test decides whether destCityId and the depth are updated and
		// saved.
		activity.destProvinceButton.setText(item.getValue());
		if (!activity.destProvinceButton.getText().equals("省份"))
		{
			// 已选省份，收起省份列表并重置城市、区县
			activity.destProvinceGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.blue_bg_selector);
			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.white_bg_selector);
			activity.destCountyGrid.setVisibility(View.GONE);
			activity.destCountyButton.setBackgroundResource(R.drawable.white_bg_selector);
			activity.destCityButton.setText("城市");
			activity.destCountyButton.setText("区县");
			// 目的地id
			activity.destCityId = item.getLabel();
			// 目的地级别为1
			activity.destDeep = 1;
			// Saved through saveDestRecord under pageName, separate from the starting record saved
			// by the start listeners.
			activity.prefs.saveDestRecord(activity.pageName, activity.destCityId, activity.destDeep + "");
		}
		// This runs whether or not the branch above did. The result may be empty, which leaves the
		// destination city grid with an empty adapter.
		activity.destCities = PlaceQuery.queryNonZeroChildPlaces(item.getLabel(), activity.database);
		activity.destCityAdapter = new PlaceAdapter(activity, activity.destCities);
		activity.destCityGrid.setAdapter(activity.destCityAdapter);

		Log.e("城市数量", activity.destCities.size() + "//////////");
	}
}
