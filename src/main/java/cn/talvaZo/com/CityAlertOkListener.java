/*
 * Handles OK on the alert that the destination district tab shows when a province is set but the
 * city is not. It opens the destination city list and closes the province and district lists,
 * reaching the activity through the district tab listener that owns it.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class CityAlertOkListener implements DialogInterface.OnClickListener {

	final DistrictTabClickListener owner;

	CityAlertOkListener(DistrictTabClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.destCityGrid.setVisibility(View.VISIBLE);
		owner.activity.destCityButton.setBackgroundResource(R.drawable.down);

		owner.activity.destProvinceGrid.setVisibility(View.GONE);
		owner.activity.destProvinceButton.setBackgroundResource(R.drawable.down_);

		owner.activity.destDistrictGrid.setVisibility(View.GONE);
		owner.activity.destDistrictButton.setBackgroundResource(R.drawable.down_);
	}

}
