/*
 * Handles a tap on a starting-province cell in the goods publish screen. It shows the province
 * name, collapses the province grid, and resets the city and county buttons to placeholders with
 * their grids closed. The province's label becomes startCityId with depth 1 and is saved through
 * prefs. Its child places are loaded into a new city grid adapter for
 * FaBuHuoYuanCityItemClickListener to index.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

/**
 * 省级item的OnItemClickListener，查询出所有下一级地域
 * 
 */
class FaBuHuoYuanProvinceItemClickListener implements AdapterView.OnItemClickListener
{
	// 外部类
	final FaBuHuoYuanActivity	activity;

	FaBuHuoYuanProvinceItemClickListener(FaBuHuoYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// 滚动到顶部
		activity.scrollView.smoothScrollTo(0, 0);

		// 点击的时候根据position确定选中项，获得其标签值
		ListItem item = (ListItem) activity.startProvinces.get(position);
		// The button text is the selection state that the toggle and check listeners compare with
		// the placeholder.
		activity.startProvinceButton.setText(item.getValue());
		if (!activity.startProvinceButton.getText().equals("省份"))
		{
			// 已选省份，收起省份列表并重置城市、区县
			activity.startProvinceGrid.setVisibility(View.GONE);
			activity.startCityButton.setBackgroundResource(R.drawable.blue_bg_selector);
			activity.startCityGrid.setVisibility(View.GONE);
			activity.startCityButton.setBackgroundResource(R.drawable.white_bg_selector);
			activity.startCountyGrid.setVisibility(View.GONE);
			activity.startCountyButton.setBackgroundResource(R.drawable.white_bg_selector);
			activity.startCityButton.setText("城市");
			activity.startCountyButton.setText("区县");
		}

		// Picking a province always overwrites any earlier city or county choice, setting
		// startCityId to the province label with depth 1.
		activity.startCityId = item.getLabel();
		// 起始级别为1
		activity.startDeep = 1;
		activity.prefs.saveStartRecord(activity.pageName, activity.startCityId, activity.startDeep + "");

		// The result may be empty. startCities and the adapter are replaced together so position
		// lookups in the city listener match the grid.
		activity.startCities = PlaceQuery.queryNonZeroChildPlaces(item.getLabel(), activity.database);

		// 构造新的adapter以达到更新下级地域的目的
		activity.startCityAdapter = new PlaceAdapter(activity, activity.startCities);
		activity.startCityGrid.setAdapter(activity.startCityAdapter);

		Log.e("城市数量", activity.startCities.size() + "//////////");
	}
}
