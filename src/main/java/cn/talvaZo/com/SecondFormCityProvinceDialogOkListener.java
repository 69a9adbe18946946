/*
 * Handles OK on the start-side missing-province alert raised by
 * SecondFormDistrictPanelClickListener. It opens the start province grid and closes the city and
 * district grids.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class SecondFormCityProvinceDialogOkListener implements DialogInterface.OnClickListener{
	
	
	
	SecondFormCityProvinceDialogOkListener(SecondFormDistrictPanelClickListener listener){
		this.owner=listener;
	}
	
	final SecondFormDistrictPanelClickListener owner;
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// owner.owner is the activity held by that panel listener; only start-side views change.
		owner.owner.startProvinceGrid.setVisibility(View.VISIBLE);
		owner.owner.startProvinceButton2.setBackgroundResource(R.drawable.btn_down_bg);
		owner.owner.startCityGrid.setVisibility(View.GONE);
		owner.owner.startCityButton.setBackgroundResource(R.drawable.btn_up_bg);
		owner.owner.startDistrictGrid.setVisibility(View.GONE);
		owner.owner.startDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);

	}
}
