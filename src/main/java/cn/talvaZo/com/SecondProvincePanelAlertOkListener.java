/*
 * Answers OK on the "no province chosen" alert from SecondProvinceButtonClickListener. It opens
 * the start province grid with the panel background and closes the start city and district grids.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class SecondProvincePanelAlertOkListener implements DialogInterface.OnClickListener{
	final SecondProvinceButtonClickListener activity;
	SecondProvincePanelAlertOkListener(SecondProvinceButtonClickListener activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reaches the activity through the button listener's activity field.
		activity.activity.startProvinceGrid.setVisibility(View.VISIBLE);
		activity.activity.startProvinceButton.setBackgroundResource(R.drawable.blue_button_panel_background);
				
		activity.activity.startCityGrid.setVisibility(View.GONE);
		activity.activity.startCityButton.setBackgroundResource(R.drawable.blue_button_background);
				
		activity.activity.startDistrictGrid.setVisibility(View.GONE);
		activity.activity.startDistrictButton.setBackgroundResource(R.drawable.blue_button_background);
	}

}
