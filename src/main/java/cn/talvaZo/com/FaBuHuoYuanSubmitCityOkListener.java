/*
 * OK button of the missing-city warning from FaBuHuoYuanSubmitClickListener. It opens the starting
 * city grid and closes the starting province and county grids, reaching the activity through the
 * owning listener.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class FaBuHuoYuanSubmitCityOkListener implements DialogInterface.OnClickListener
{
	// 外部类
	final FaBuHuoYuanSubmitClickListener	owner;

	FaBuHuoYuanSubmitCityOkListener(FaBuHuoYuanSubmitClickListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1)
	{
		// The city grid is opened because this warning only appears after a province has already
		// been chosen.
		owner.activity.startCityGrid.setVisibility(View.VISIBLE);
		owner.activity.startCityButton.setBackgroundResource(R.drawable.blue_bg_selector);
		owner.activity.startProvinceGrid.setVisibility(View.GONE);
		owner.activity.startProvinceButton.setBackgroundResource(R.drawable.white_bg_selector);
		owner.activity.startCountyGrid.setVisibility(View.GONE);
		owner.activity.startCountyButton.setBackgroundResource(R.drawable.white_bg_selector);
	}

}
