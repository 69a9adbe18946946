/*
 * Handles a tap on a starting-province cell in the vehicle publish screen. It shows the province
 * name, collapses the province grid, and resets the city and district buttons to their
 * placeholders with their grids closed. The province's label becomes startId with depth 1 and is
 * saved through prefs. The province's child places are loaded into a new city grid adapter, which
 * FaBuCheYuanCityItemClickListener later indexes by position.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

/**
 * 省级item的OnItemClickListener，查询出所有下一级地域，注意，返回结果可能为0
 *
 */
class FaBuCheYuanProvinceItemClickListener implements AdapterView.OnItemClickListener
{
	// 外部类
	final FaBuCheYuanActivity	activity;

	FaBuCheYuanProvinceItemClickListener(FaBuCheYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		activity.scrollView.smoothScrollTo(0, 0);

		// 点击的时候根据position确定选中项，获得其标签值
		ListItem item = (ListItem) activity.startProvinces.get(position);
		// The button text doubles as state: later checks compare it with the placeholder text to
		// tell whether a province has been chosen.
		activity.startProvinceButton.setText(item.getValue());
		if (!activity.startProvinceButton.getText().equals("省份"))
		{
			// 已选省份，收起省份列表并重置城市、区县
			activity.startProvinceGrid.setVisibility(View.GONE);
			activity.startProvinceButton.setBackgroundResource(R.drawable.blue_bg_selector);

			activity.startCityGrid.setVisibility(View.GONE);
			activity.startCityButton.setBackgroundResource(R.drawable.white_bg_selector);

			activity.startDistrictGrid.setVisibility(View.GONE);
			activity.startDistrictButton.setBackgroundResource(R.drawable.white_bg_selector);

			activity.startCityButton.setText("城市");
			activity.startDistrictButton.setText("区县");

		}

		// Picking a province sets startId to the province label and startDepth to 1, overwriting
		// any city or district picked before. A later city pick raises the depth to 2.
		activity.startId = item.getLabel();
		// 起始级别为1
		activity.startDepth = 1;
		activity.prefs.saveStartRecord(activity.localClassName, activity.startId, activity.startDepth + "");
		// The result may be empty, as the class note warns. The city grid then gets an adapter
		// over an empty list.
		activity.startCities = PlaceQuery.queryNonZeroChildPlaces(item.getLabel(), activity.database);

		// 构造新的adapter以达到更新下级地域的目的
		activity.startCityAdapter = new PlaceAdapter(activity, activity.startCities);
		activity.startCityGrid.setAdapter(activity.startCityAdapter);

		Log.e("城市数量", activity.startCities.size() + "//////////");
	}
}
