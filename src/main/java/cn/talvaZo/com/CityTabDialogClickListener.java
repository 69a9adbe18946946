/*
 * Dialog button handler that reopens the start-province grid and sets its button active. It
 * collapses the city and district grids and sets their buttons to normal. It reaches the activity
 * through the owning StartDistrictTabClickListener and ignores which button was pressed.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class CityTabDialogClickListener implements DialogInterface.OnClickListener {

	final StartDistrictTabClickListener listener;

	CityTabDialogClickListener(StartDistrictTabClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.activity.startProvinceGrid.setVisibility(View.VISIBLE);
		listener.activity.startProvinceButton
				.setBackgroundResource(R.drawable.btn_place_active);
		listener.activity.startCityGrid.setVisibility(View.GONE);
		listener.activity.startCityButton.setBackgroundResource(R.drawable.btn_place_normal);
		
		listener.activity.startDistrictGrid.setVisibility(View.GONE);
		listener.activity.startDistrictButton
			.setBackgroundResource(R.drawable.btn_place_normal);
	}

}
