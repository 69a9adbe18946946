/*
 * Handles the OK button of the alert CityPanelClickListener2 shows when a destination province is
 * chosen but no city is. It reopens the destination city grid and collapses the province and
 * district grids.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class CityDialogOkListener implements DialogInterface.OnClickListener{
 
	
	
	CityDialogOkListener(CityPanelClickListener2 listener2){
		this.owner=listener2;
	}
	
	final CityPanelClickListener2 owner;
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reaches the activity through the panel listener's own owner field; btn_down_bg marks the
		// open section and btn_up_bg the closed ones.
		owner.owner.destCityGrid.setVisibility(View.VISIBLE);
		owner.owner.destCityButton.setBackgroundResource(R.drawable.btn_down_bg);
		owner.owner.destProvinceGrid.setVisibility(View.GONE);
		owner.owner.destProvinceButton.setBackgroundResource(R.drawable.btn_up_bg);
		owner.owner.destDistrictGrid.setVisibility(View.GONE);
		owner.owner.destDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);
	}

	
}
