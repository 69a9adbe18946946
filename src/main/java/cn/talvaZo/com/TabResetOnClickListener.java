/*
 * Dialog OK handler that opens the starting province grid and closes the city and district grids.
 * It reaches the screen through the SecondDistrictButtonClickListener passed in.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * 对话框确定按钮的listener，打开省份列表并关闭城市、区县tab
 * 
 */
class TabResetOnClickListener implements DialogInterface.OnClickListener
{
	// 外部类
	final SecondDistrictButtonClickListener	activity;

	TabResetOnClickListener(SecondDistrictButtonClickListener activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The field named activity holds the owning listener, so activity.activity is the screen
		// whose grids and buttons change here.
		activity.activity.startProvinceGrid.setVisibility(View.VISIBLE);
		activity.activity.startProvinceButton.setBackgroundResource(R.drawable.blue_bg_selector);

		activity.activity.startCityGrid.setVisibility(View.GONE);
		activity.activity.startCityButton.setBackgroundResource(R.drawable.white_bg_selector);

		activity.activity.startDistrictGrid.setVisibility(View.GONE);
		activity.activity.startDistrictButton.setBackgroundResource(R.drawable.white_bg_selector);

	}
}
