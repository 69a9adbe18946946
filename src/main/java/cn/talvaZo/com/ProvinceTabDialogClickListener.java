package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Shows only the city grid; the city tab gets a different background from the province and
 * district tabs, which share one.
 */
class ProvinceTabDialogClickListener implements DialogInterface.OnClickListener {

	final RegionTabClickListener listener;

	ProvinceTabDialogClickListener(RegionTabClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.activity.cityGrid.setVisibility(View.VISIBLE);
		listener.activity.cityTab
				.setBackgroundResource(2130837617);
		listener.activity.provinceGrid.setVisibility(View.GONE);
		listener.activity.provinceTab.setBackgroundResource(2130837616);
		
		listener.activity.districtGrid.setVisibility(View.GONE);
		listener.activity.districtTab
			.setBackgroundResource(2130837616);
	}

}
