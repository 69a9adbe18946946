/*
 * Handles a tap on a starting-county cell in the goods publish screen. It shows the county name,
 * closes the county grid and records the county as the starting place. No further level is loaded,
 * so this is the last step of the starting selection.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.obritor.com.ListItem;

/**
 * 区县级item的OnItemClickListener，则直接更改已选按钮的名称
 * 
 */

// 区县级仅仅更改tag，因为不存在下一级
class FaBuHuoYuanDistrictItemClickListener implements AdapterView.OnItemClickListener
{
	// 外部类
	final FaBuHuoYuanActivity	activity;

	FaBuHuoYuanDistrictItemClickListener(FaBuHuoYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// position indexes startCounties, the list the city listener built for the current county
		// adapter.
		ListItem item = (ListItem) activity.startCounties.get(position);
		activity.startCountyButton.setText(item.getValue());

		activity.startCountyGrid.setVisibility(View.GONE);
		activity.startCountyButton.setBackgroundResource(R.drawable.blue_bg_selector);

		// The county label replaces the city label in startCityId, and depth 3 is saved through
		// prefs under pageName.
		activity.startCityId = item.getLabel();
		// 区县级别
		activity.startDeep = 3;
		activity.prefs.saveStartRecord(activity.pageName, activity.startCityId, activity.startDeep + "");
	}
}
