/*
 * Handles OK on the start city tab's alert that no province is set. It opens the start province
 * list and closes the start city and district lists, reaching the activity through the owning tab
 * listener.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class StartProvinceAlertOkListener implements
		DialogInterface.OnClickListener {

	final StartCityTabClickListener owner;

	StartProvinceAlertOkListener(StartCityTabClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.startProvinceGrid.setVisibility(View.VISIBLE);
		owner.activity.startProvinceButton.setBackgroundResource(R.drawable.down);

		owner.activity.startCityGrid.setVisibility(View.GONE);
		owner.activity.startCityButton.setBackgroundResource(R.drawable.down_);

		owner.activity.startDistrictGrid.setVisibility(View.GONE);
		owner.activity.startDistrictButton.setBackgroundResource(R.drawable.down_);
	}

}
