/*
 * Handles OK on the province alert from SecondFormCityPanelClickListener. The start province grid
 * opens with btn_down_bg on its button, and the city and district grids close.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class SecondFormProvinceDialogOkListener implements DialogInterface.OnClickListener{
	
	
	SecondFormProvinceDialogOkListener(SecondFormCityPanelClickListener listener){
		this.owner=listener;
	}
	
	final SecondFormCityPanelClickListener owner;
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reaches the activity through the city panel listener's owner field.
		owner.owner.startProvinceGrid.setVisibility(View.VISIBLE);
		owner.owner.startProvinceButton2.setBackgroundResource(R.drawable.btn_down_bg);
		owner.owner.startCityGrid.setVisibility(View.GONE);
		owner.owner.startCityButton.setBackgroundResource(R.drawable.btn_up_bg);
		owner.owner.startDistrictGrid.setVisibility(View.GONE);
		owner.owner.startDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);
	}
	

}
