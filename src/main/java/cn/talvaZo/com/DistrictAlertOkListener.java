/*
 * Handles OK on a dialog: opens the destination province list and closes the city and district
 * lists. It does what ProvinceAlertOkListener does, but reaches the activity through its owning
 * district tab listener.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class DistrictAlertOkListener implements DialogInterface.OnClickListener {

	final DistrictTabClickListener owner;

	DistrictAlertOkListener(DistrictTabClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.destProvinceGrid.setVisibility(View.VISIBLE);
		owner.activity.destProvinceButton.setBackgroundResource(R.drawable.down);

		owner.activity.destCityGrid.setVisibility(View.GONE);
		owner.activity.destCityButton.setBackgroundResource(R.drawable.down_);

		owner.activity.destDistrictGrid.setVisibility(View.GONE);
		owner.activity.destDistrictButton.setBackgroundResource(R.drawable.down_);
	}

}
