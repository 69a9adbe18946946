package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Shows only the province grid; the province tab gets a different background from the city and
 * district tabs, which share one.
 */
class CityTabDialogClickListener implements DialogInterface.OnClickListener {

	final StartDistrictTabClickListener listener;

	CityTabDialogClickListener(StartDistrictTabClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.activity.startProvinceGrid.setVisibility(View.VISIBLE);
		listener.activity.startProvinceButton
				.setBackgroundResource(2130837617);
		listener.activity.startCityGrid.setVisibility(View.GONE);
		listener.activity.startCityButton.setBackgroundResource(2130837616);
		
		listener.activity.startDistrictGrid.setVisibility(View.GONE);
		listener.activity.startDistrictButton
			.setBackgroundResource(2130837616);
	}

}
