/*
 * Answers OK on the "no city chosen" alert raised by SecondDistrictButtonClickListener for the
 * start route. It opens the start city grid with the panel background and closes the start
 * province and district grids.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class SecondCityPanelAlertOkListener implements DialogInterface.OnClickListener{
	final SecondDistrictButtonClickListener activity;
	SecondCityPanelAlertOkListener(SecondDistrictButtonClickListener activity) {
		this.activity =  activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reaches the activity through the listener's activity field, so it is tied to the
		// listener that built the alert.
		activity.activity.startCityGrid.setVisibility(View.VISIBLE);
		activity.activity.startCityButton.setBackgroundResource(R.drawable.blue_button_panel_background);
				
		activity.activity.startProvinceGrid.setVisibility(View.GONE);
		activity.activity.startProvinceButton.setBackgroundResource(R.drawable.blue_button_background);
				
		activity.activity.startDistrictGrid.setVisibility(View.GONE);
		activity.activity.startDistrictButton.setBackgroundResource(R.drawable.blue_button_background);
	}
	
}
