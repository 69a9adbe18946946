/*
 * Opens or closes the starting-city grid in the goods publish screen. While the province button
 * still shows its placeholder, it raises a warning dialog instead. That dialog's OK button,
 * handled by FaBuHuoYuanCityWarningOkListener, opens the province grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * 城市级按钮监听器，点击按钮打开城市窗口
 * 
 */
class FaBuHuoYuanCityToggleListener implements View.OnClickListener
{
	// 外部类
	final FaBuHuoYuanActivity	activity;

	FaBuHuoYuanCityToggleListener(FaBuHuoYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0)
	{
		// The province is treated as unchosen while its button text equals the placeholder, the
		// same text FaBuHuoYuanProvinceItemClickListener replaces on a pick.
		if (activity.startProvinceButton.getText().equals("省份"))
		{
			new AlertDialog.Builder(activity).setMessage("您还没有选择省份").setPositiveButton("确定", new FaBuHuoYuanCityWarningOkListener(FaBuHuoYuanCityToggleListener.this)).create().show();
		} else
		{
			// Opening the city grid closes the province and county grids, so only one starting
			// picker is open at a time. A second click closes the city grid again.
			if (!activity.startCityGrid.isShown())
			{
				activity.startCityGrid.setVisibility(View.VISIBLE);
				activity.startCityButton.setBackgroundResource(R.drawable.blue_bg_selector);
				activity.startProvinceGrid.setVisibility(View.GONE);
				activity.startProvinceButton.setBackgroundResource(R.drawable.white_bg_selector);
				activity.startCountyGrid.setVisibility(View.GONE);
				activity.startCountyButton.setBackgroundResource(R.drawable.white_bg_selector);

			} else
			{
				// 点击的时候是显示状态，但是说明已经选过了，则关闭窗口
				activity.startCityGrid.setVisibility(View.GONE);
				activity.startCityButton.setBackgroundResource(R.drawable.white_bg_selector);
			}
		}
	}
}
