/*
 * Handles OK on the district panel's missing-province alert by reopening the destination province
 * grid and closing the city and district grids, so the user starts again from the province.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class CityProvinceDialogOkListener implements DialogInterface.OnClickListener{
	
	
	
	
	CityProvinceDialogOkListener(CityPanelClickListener2 listener){
		this.owner=listener;
	}
	
	final CityPanelClickListener2 owner;
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// owner.owner is the ChongFaCheYuanActivity that CityPanelClickListener2 was built with.
		owner.owner.destProvinceGrid.setVisibility(View.VISIBLE);
		owner.owner.destProvinceButton.setBackgroundResource(R.drawable.btn_down_bg);
		owner.owner.destCityGrid.setVisibility(View.GONE);
		owner.owner.destCityButton.setBackgroundResource(R.drawable.btn_up_bg);
		owner.owner.destDistrictGrid.setVisibility(View.GONE);
		owner.owner.destDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);
	}

}
