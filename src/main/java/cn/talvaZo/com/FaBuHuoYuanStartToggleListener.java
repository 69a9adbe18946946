/*
 * Opens or closes the destination province grid in the goods publish screen. Opening it closes the
 * destination city and county grids so only one destination picker shows at a time.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * 目的地省级按钮监听器，点击按钮打开或关闭省份窗口
 * 
 */
class FaBuHuoYuanStartToggleListener implements View.OnClickListener
{
	// 外部类
	final FaBuHuoYuanActivity	activity;

	FaBuHuoYuanStartToggleListener(FaBuHuoYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0)
	{
		// A closed or hidden grid is opened, and a shown one is closed, so repeated clicks
		// alternate between the two states.
		if (!activity.destProvinceGrid.isShown())
		{
			activity.destProvinceGrid.setVisibility(View.VISIBLE);
			activity.destProvinceButton.setBackgroundResource(R.drawable.blue_bg_selector);
			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.white_bg_selector);
			activity.destCountyGrid.setVisibility(View.GONE);
			activity.destCountyButton.setBackgroundResource(R.drawable.white_bg_selector);

		} else
		{
			// 点击的时候是显示状态，但是说明已经选过了，则关闭窗口
			activity.destProvinceGrid.setVisibility(View.GONE);
			activity.destProvinceButton.setBackgroundResource(R.drawable.white_bg_selector);
		}
	}

}
