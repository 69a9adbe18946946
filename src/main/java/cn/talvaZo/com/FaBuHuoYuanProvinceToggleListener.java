/*
 * Opens or closes the starting-province grid in the goods publish screen. Opening it closes the
 * city and county grids so only one starting picker shows. A second click closes the province
 * grid.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * 省级按钮监听器，点击按钮打开省份窗口
 * 
 */
class FaBuHuoYuanProvinceToggleListener implements View.OnClickListener
{
	// 外部类
	final FaBuHuoYuanActivity	activity;

	FaBuHuoYuanProvinceToggleListener(FaBuHuoYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0)
	{
		// 以下内容只有在开始地域使用
		if (!activity.startProvinceGrid.isShown())
		{
			// isShown is false when the grid or any ancestor is not visible. In that case this
			// branch opens the grid.
			activity.startProvinceGrid.setVisibility(View.VISIBLE);
			activity.startProvinceButton.setBackgroundResource(R.drawable.blue_bg_selector);
			activity.startCityGrid.setVisibility(View.GONE);
			activity.startCityButton.setBackgroundResource(R.drawable.white_bg_selector);

			activity.startCountyGrid.setVisibility(View.GONE);
			activity.startCountyButton.setBackgroundResource(R.drawable.white_bg_selector);

		} else
		{
			// 点击的时候是显示状态，但是说明已经选过了，则关闭窗口
			activity.startProvinceGrid.setVisibility(View.GONE);
			activity.startProvinceButton.setBackgroundResource(R.drawable.white_bg_selector);
		}
	}
}
