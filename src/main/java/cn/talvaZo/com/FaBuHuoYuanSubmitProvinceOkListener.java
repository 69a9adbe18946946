/*
 * OK button of the missing-province warning from FaBuHuoYuanSubmitClickListener. It opens the
 * starting province grid and closes the starting city and county grids, reaching the activity
 * through the owning listener.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class FaBuHuoYuanSubmitProvinceOkListener implements DialogInterface.OnClickListener
{
	// 外部类
	final FaBuHuoYuanSubmitClickListener	owner;

	FaBuHuoYuanSubmitProvinceOkListener(FaBuHuoYuanSubmitClickListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1)
	{
		// Opening the province grid restarts the starting selection at its first level.
		owner.activity.startProvinceGrid.setVisibility(View.VISIBLE);
		owner.activity.startProvinceButton.setBackgroundResource(R.drawable.blue_bg_selector);
		owner.activity.startCityGrid.setVisibility(View.GONE);
		owner.activity.startCityButton.setBackgroundResource(R.drawable.white_bg_selector);
		owner.activity.startCountyGrid.setVisibility(View.GONE);
		owner.activity.startCountyButton.setBackgroundResource(R.drawable.white_bg_selector);
	}
}
