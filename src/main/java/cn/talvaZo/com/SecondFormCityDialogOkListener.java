/*
 * Handles OK on the start-side missing-city alert from SecondFormDistrictPanelClickListener. It
 * reopens the start city grid and collapses the province and district grids so the user can pick a
 * city.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class SecondFormCityDialogOkListener implements DialogInterface.OnClickListener{
	
	
	SecondFormCityDialogOkListener(SecondFormDistrictPanelClickListener listener){
		this.owner=listener;
	}
	
	final SecondFormDistrictPanelClickListener owner;
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Mirrors CityDialogOkListener on the start fields, where the province button is
		// startProvinceButton2.
		owner.owner.startCityGrid.setVisibility(View.VISIBLE);
		owner.owner.startCityButton.setBackgroundResource(R.drawable.btn_down_bg);
		owner.owner.startProvinceGrid.setVisibility(View.GONE);
		owner.owner.startProvinceButton2.setBackgroundResource(R.drawable.btn_up_bg);
		owner.owner.startDistrictGrid.setVisibility(View.GONE);
		owner.owner.startDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);

	}

	
}
