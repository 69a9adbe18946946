/*
 * Dialog button handler that opens the start-city grid and sets its button active. It collapses
 * the province and district grids and sets their buttons to normal. It reaches the activity
 * through the owning StartDistrictTabClickListener and ignores which button was pressed.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class ProvinceTabDialogClickListener implements DialogInterface.OnClickListener {

	final StartDistrictTabClickListener listener;

	ProvinceTabDialogClickListener(StartDistrictTabClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.activity.startCityGrid.setVisibility(View.VISIBLE);
		listener.activity.startCityButton
				.setBackgroundResource(R.drawable.btn_place_active);
		listener.activity.startProvinceGrid.setVisibility(View.GONE);
		listener.activity.startProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
		
		listener.activity.startDistrictGrid.setVisibility(View.GONE);
		listener.activity.startDistrictButton
			.setBackgroundResource(R.drawable.btn_place_normal);
	}

}
