/*
 * Answers OK on the "no province chosen" alert raised by DistrictButtonClickListener when neither
 * a province nor a city is set. It opens the destination province grid with the panel background
 * and closes the city and district grids.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class ProvincePanelAlertOkListener implements DialogInterface.OnClickListener{
	final DistrictButtonClickListener activity;
	ProvincePanelAlertOkListener( DistrictButtonClickListener districtButtonClickListener) {
		activity = districtButtonClickListener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Goes through the district button listener's activity field, so only that listener can
		// build this one.
		activity.activity.destProvinceGrid.setVisibility(View.VISIBLE);
		activity.activity.destProvinceButton.setBackgroundResource(R.drawable.blue_button_panel_background);
		
		activity.activity.destCityGrid.setVisibility(View.GONE);
		activity.activity.destCityButton.setBackgroundResource(R.drawable.blue_button_background);
		
		activity.activity.destDistrictGrid.setVisibility(View.GONE);
		activity.activity.destDistrictButton.setBackgroundResource(R.drawable.blue_button_background);
	}
	
}
