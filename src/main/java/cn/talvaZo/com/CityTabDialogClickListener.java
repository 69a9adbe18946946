package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Shows only the province grid; the province tab gets a different background from the city and
 * district tabs, which share one.
 */
class CityTabDialogClickListener implements DialogInterface.OnClickListener {

	final RegionTabClickListener listener;

	CityTabDialogClickListener(RegionTabClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.activity.provinceGrid.setVisibility(View.VISIBLE);
		listener.activity.provinceTab
				.setBackgroundResource(2130837617);
		listener.activity.cityGrid.setVisibility(View.GONE);
		listener.activity.cityTab.setBackgroundResource(2130837616);
		
		listener.activity.districtGrid.setVisibility(View.GONE);
		listener.activity.districtTab
			.setBackgroundResource(2130837616);
	}

}
