/*
 * OK button of the warning from FaBuHuoYuanStartProvinceWarnListener. It opens the destination
 * province grid and closes the destination city and county grids, reaching the activity through
 * the owning listener.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * 未选择目的地省份提示框的确定按钮，打开目的地省份窗口
 * 
 */
class FaBuHuoYuanStartProvinceWarnOkListener implements DialogInterface.OnClickListener
{
	// 外部类
	final FaBuHuoYuanStartProvinceWarnListener	owner;

	FaBuHuoYuanStartProvinceWarnOkListener(FaBuHuoYuanStartProvinceWarnListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1)
	{
		// Marking the province button blue and the others white matches the highlight used by the
		// destination toggle listeners.
		owner.activity.destProvinceGrid.setVisibility(View.VISIBLE);
		owner.activity.destProvinceButton.setBackgroundResource(R.drawable.blue_bg_selector);
		owner.activity.destCityGrid.setVisibility(View.GONE);
		owner.activity.destCityButton.setBackgroundResource(R.drawable.white_bg_selector);
		owner.activity.destCountyGrid.setVisibility(View.GONE);
		owner.activity.destCountyButton.setBackgroundResource(R.drawable.white_bg_selector);
	}
}
