/*
 * Handles OK on the missing-province alert raised by ProvincePanelClickListener2. It opens the
 * destination province grid and closes the city and district grids.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class ProvinceDialogOkListener implements DialogInterface.OnClickListener{
	
	
	ProvinceDialogOkListener(ProvincePanelClickListener2 listener2){
		this.owner=listener2;
	}
	
	
	final ProvincePanelClickListener2 owner;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// owner.owner is the ChongFaCheYuanActivity behind the panel listener; all six calls act
		// on destination-side views only.
		owner.owner.destProvinceGrid.setVisibility(View.VISIBLE);
		owner.owner.destProvinceButton.setBackgroundResource(R.drawable.btn_down_bg);
		owner.owner.destCityGrid.setVisibility(View.GONE);
		owner.owner.destCityButton.setBackgroundResource(R.drawable.btn_up_bg);
		owner.owner.destDistrictGrid.setVisibility(View.GONE);
		owner.owner.destDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);
	}

}
