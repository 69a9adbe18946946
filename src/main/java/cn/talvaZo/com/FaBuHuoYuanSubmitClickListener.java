/*
 * Opens or closes the starting county grid, but only after a starting province and city are
 * chosen. Each level counts as chosen when its button text differs from the placeholder. A missing
 * city or province raises a warning. Its OK handler, FaBuHuoYuanSubmitCityOkListener or
 * FaBuHuoYuanSubmitProvinceOkListener, opens the matching grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class FaBuHuoYuanSubmitClickListener implements View.OnClickListener
{
	// 外部类
	final FaBuHuoYuanActivity	activity;

	FaBuHuoYuanSubmitClickListener(FaBuHuoYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		String provinceString = "" + activity.startProvinceButton.getText();
		String cityString = "" + activity.startCityButton.getText();
		// Province chosen but no city leads to the city warning. Neither chosen leads to the
		// province warning. Every other combination falls through to the county toggle.
		if (!activity.startProvinceButton.getText().equals("省份") && activity.startCityButton.getText().equals("城市"))
		{
			new AlertDialog.Builder(activity).setMessage("您还没有选择城市").setPositiveButton("确定", new FaBuHuoYuanSubmitCityOkListener(FaBuHuoYuanSubmitClickListener.this)).create().show();
		}

		else if (activity.startProvinceButton.getText().equals("省份") && activity.startCityButton.getText().equals("城市"))
		{
			// The owning listener is passed so the OK handler can reach the activity through
			// owner.activity.
			new AlertDialog.Builder(activity).setMessage("您还没有选择省份").setPositiveButton("确定", new FaBuHuoYuanSubmitProvinceOkListener(FaBuHuoYuanSubmitClickListener.this)).create().show();
		}

		else
		{
			// Opening the county grid closes the province and city grids. A second click closes
			// the county grid again.
			if (!activity.startCountyGrid.isShown())
			{
				activity.startCountyGrid.setVisibility(View.VISIBLE);
				activity.startCountyButton.setBackgroundResource(R.drawable.blue_bg_selector);
				activity.startProvinceGrid.setVisibility(View.GONE);
				activity.startProvinceButton.setBackgroundResource(R.drawable.white_bg_selector);
				activity.startCityGrid.setVisibility(View.GONE);
				activity.startCityButton.setBackgroundResource(R.drawable.white_bg_selector);

			} else
			{
				// 点击的时候是显示状态，则关闭窗口
				activity.startCountyGrid.setVisibility(View.GONE);
				activity.startCountyButton.setBackgroundResource(R.drawable.white_bg_selector);
			}
		}
	}

}
