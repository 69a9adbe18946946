/*
 * Answers OK on the "no province chosen" alert raised by ProvinceButtonClickListener. It opens the
 * destination province grid with the panel background and closes the city and district grids,
 * taking the user straight to the province choice.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class ProvinceAlertOkListener2 implements  DialogInterface.OnClickListener{
	final ProvinceButtonClickListener activity;  
	ProvinceAlertOkListener2( ProvinceButtonClickListener provinceButtonClickListener2) { 
		activity = provinceButtonClickListener2;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) { 
		// Reaches the activity through the button listener's own activity field.
		activity.activity.destProvinceGrid.setVisibility(View.VISIBLE);
		activity.activity.destProvinceButton.setBackgroundResource(R.drawable.blue_button_panel_background);

		activity.activity.destCityGrid.setVisibility(View.GONE);
		activity.activity.destCityButton.setBackgroundResource(R.drawable.blue_button_background);

		activity.activity.destDistrictGrid.setVisibility(View.GONE);
		activity.activity.destDistrictButton.setBackgroundResource(R.drawable.blue_button_background);
	}
}
