/*
 * Answers OK on the "no city chosen" alert raised by DistrictButtonClickListener. It opens the
 * destination city grid with the panel background and closes the province and district grids with
 * plain backgrounds.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class CityPanelAlertOkListener implements DialogInterface.OnClickListener{
	final DistrictButtonClickListener activity;
	CityPanelAlertOkListener( DistrictButtonClickListener districtButtonClickListener) {
		activity = districtButtonClickListener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reaches the activity through the district button listener's field, so it needs the
		// listener that built the dialog.
		activity.activity.destCityGrid.setVisibility(View.VISIBLE);
		activity.activity.destCityButton.setBackgroundResource(R.drawable.blue_button_panel_background);
		
		activity.activity.destProvinceGrid.setVisibility(View.GONE);
		activity.activity.destProvinceButton.setBackgroundResource(R.drawable.blue_button_background);
		
		activity.activity.destDistrictGrid.setVisibility(View.GONE);
		activity.activity.destDistrictButton.setBackgroundResource(R.drawable.blue_button_background);
	}	

}
