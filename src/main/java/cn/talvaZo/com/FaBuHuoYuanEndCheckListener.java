/*
 * Opens or closes the destination county grid, but only after both destination province and city
 * have been chosen. Each level counts as chosen when its button text differs from its placeholder.
 * Missing choices raise a warning whose OK handler opens the matching grid:
 * FaBuHuoYuanEndCityOkListener or FaBuHuoYuanEndProvinceOkListener.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * 目的地区县按钮监听器，检查省份和城市后打开或关闭区县窗口
 * 
 */
class FaBuHuoYuanEndCheckListener implements View.OnClickListener
{
	// 外部类
	final FaBuHuoYuanActivity	activity;

	FaBuHuoYuanEndCheckListener(FaBuHuoYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Province chosen but no city leads to the city warning. Neither chosen leads to the
		// province warning. Every other case falls through to the county toggle. For example, with
		// "省份" and "城市" both still showing, the second branch runs.
		if (!activity.destProvinceButton.getText().equals("省份") && activity.destCityButton.getText().equals("城市"))
		{
			new AlertDialog.Builder(activity).setMessage("您还没有选择城市").setPositiveButton("确定", new FaBuHuoYuanEndCityOkListener(FaBuHuoYuanEndCheckListener.this)).create().show();
		}

		else if (activity.destProvinceButton.getText().equals("省份") && activity.destCityButton.getText().equals("城市"))
		{
			new AlertDialog.Builder(activity).setMessage("您还没有选择省份").setPositiveButton("确定", new FaBuHuoYuanEndProvinceOkListener(FaBuHuoYuanEndCheckListener.this)).create().show();
		}

		else
		{
			// Opening the county grid closes the province and city grids, so only one destination
			// picker is open at a time. A second click closes the county grid.
			if (!activity.destCountyGrid.isShown())
			{
				activity.destCountyGrid.setVisibility(View.VISIBLE);
				activity.destCountyButton.setBackgroundResource(R.drawable.blue_bg_selector);
				activity.destProvinceGrid.setVisibility(View.GONE);
				activity.destProvinceButton.setBackgroundResource(R.drawable.white_bg_selector);
				activity.destCityGrid.setVisibility(View.GONE);
				activity.destCityButton.setBackgroundResource(R.drawable.white_bg_selector);

			} else
			{
				// 点击的时候是显示状态，则关闭窗口
				activity.destCountyGrid.setVisibility(View.GONE);
				activity.destCountyButton.setBackgroundResource(R.drawable.white_bg_selector);
			}
		}
	}
}
