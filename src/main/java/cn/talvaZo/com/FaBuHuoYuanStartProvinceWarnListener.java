/*
 * Opens or closes the destination city grid. The check is made on the destination province, not
 * the start: while that button still shows its placeholder, a warning appears instead. The
 * warning's OK handler, FaBuHuoYuanStartProvinceWarnOkListener, opens the destination province
 * grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * 目的地城市级按钮监听器，点击按钮打开城市窗口
 * 
 */
class FaBuHuoYuanStartProvinceWarnListener implements View.OnClickListener
{
	// 外部类
	final FaBuHuoYuanActivity	activity;

	FaBuHuoYuanStartProvinceWarnListener(FaBuHuoYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0)
	{
		// The destination province counts as unchosen while its button text equals the placeholder
		// that FaBuHuoYuanRouteProvinceItemClickListener replaces.
		if (activity.destProvinceButton.getText().equals("省份"))
		{
			new AlertDialog.Builder(activity).setMessage("您还没有选择省份").setPositiveButton("确定", new FaBuHuoYuanStartProvinceWarnOkListener(FaBuHuoYuanStartProvinceWarnListener.this)).create().show();
		} else
		{
			// Opening the city grid closes the destination province and county grids. A second
			// click closes the city grid.
			if (!activity.destCityGrid.isShown())
			{
				activity.destCityGrid.setVisibility(View.VISIBLE);
				activity.destCityButton.setBackgroundResource(R.drawable.blue_bg_selector);
				activity.destProvinceGrid.setVisibility(View.GONE);
				activity.destProvinceButton.setBackgroundResource(R.drawable.white_bg_selector);
				activity.destCountyGrid.setVisibility(View.GONE);
				activity.destCountyButton.setBackgroundResource(R.drawable.white_bg_selector);

			} else
			{
				// 点击的时候是显示状态，但是说明已经选过了，则关闭窗口
				activity.destCityGrid.setVisibility(View.GONE);
				activity.destCityButton.setBackgroundResource(R.drawable.white_bg_selector);
			}
		}
	}

}
