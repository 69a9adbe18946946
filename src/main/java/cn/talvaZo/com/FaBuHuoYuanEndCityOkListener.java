/*
 * OK button of the missing-city warning from FaBuHuoYuanEndCheckListener. It opens the destination
 * city grid and closes the destination province and county grids, reaching the activity through
 * the owning check listener.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class FaBuHuoYuanEndCityOkListener implements DialogInterface.OnClickListener
{
	//外部类
	final FaBuHuoYuanEndCheckListener owner;
	FaBuHuoYuanEndCityOkListener(FaBuHuoYuanEndCheckListener owner)
	{
		this.owner=owner;
	}
	@Override
	public void onClick(DialogInterface arg0, int arg1)
	{
		// Only the grid being opened gets the blue background. The other two buttons are set to
		// white.
		owner.activity.destCityGrid.setVisibility(View.VISIBLE);
		owner.activity.destCityButton.setBackgroundResource(R.drawable.blue_bg_selector);
		owner.activity.destProvinceGrid.setVisibility(View.GONE);
		owner.activity.destProvinceButton.setBackgroundResource(R.drawable.white_bg_selector);
		owner.activity.destCountyGrid.setVisibility(View.GONE);
		owner.activity.destCountyButton.setBackgroundResource(R.drawable.white_bg_selector);
	}
	
}
