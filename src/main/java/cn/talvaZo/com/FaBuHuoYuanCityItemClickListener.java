/*
 * Handles a tap on a starting-city cell in the goods publish screen. It shows the city name,
 * collapses the city grid, and resets the county button to its placeholder with its grid closed.
 * The city's child places are loaded from the local database into a new county grid adapter. The
 * city's label is stored as startCityId with startDeep 2 and saved through prefs under pageName.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

/**
 * 城市级item的OnItemClickListener，查询出所有下一级地域
 * 
 */
class FaBuHuoYuanCityItemClickListener implements AdapterView.OnItemClickListener
{
	// 外部类
	final FaBuHuoYuanActivity	activity;

	FaBuHuoYuanCityItemClickListener(FaBuHuoYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	// id为原始数据的id，并不是地域id
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// 使scrollView移动至顶部
		activity.scrollView.smoothScrollTo(0, 0);

		// position indexes startCities, which FaBuHuoYuanProvinceItemClickListener replaces
		// together with the city adapter, so both stay in step.
		ListItem item = (ListItem) activity.startCities.get(position);
		activity.startCityButton.setText(item.getValue());
		if (!activity.startCityButton.getText().equals("城市"))
		{
			// 已选城市——重置区县
			activity.startCityGrid.setVisibility(View.GONE);
			activity.startCityButton.setBackgroundResource(R.drawable.blue_bg_selector);
			activity.startCountyGrid.setVisibility(View.GONE);
			activity.startCountyButton.setBackgroundResource(R.drawable.white_bg_selector);
			activity.startCountyButton.setText("区县");
		}

		// 查询出所有下一级地域
		activity.startCounties = PlaceQuery.queryChildPlacesPlain(item.getLabel(), activity.database);
		if (activity.startCounties.size() == 0)
		{
		}
		// startCityId holds whichever level was picked last. Here it becomes the city label with
		// depth 2, and a county pick later overwrites it with depth 3.
		activity.startCityId = item.getLabel();
		// 二级地域写为2
		activity.startDeep = 2;
		activity.prefs.saveStartRecord(activity.pageName, activity.startCityId, activity.startDeep + "");

		// 不更新地域adapter，构造新的adapter，效果一样
		activity.startCountyAdapter = new PlaceAdapter(activity, activity.startCounties);
		activity.startCountyGrid.setAdapter(activity.startCountyAdapter);
	}
}
