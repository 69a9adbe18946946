package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * OK button of the "no city" dialog. It opens the destination city list and closes the other two.
 */
class CityAlertOkListener implements DialogInterface.OnClickListener {

	final DistrictTabClickListener owner;

	CityAlertOkListener(DistrictTabClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.destCityList.setVisibility(View.VISIBLE);
		owner.activity.destCityTab.setBackgroundResource(R.drawable.down);

		owner.activity.destProvinceList.setVisibility(View.GONE);
		owner.activity.destProvinceTab.setBackgroundResource(R.drawable.down_);

		owner.activity.destDistrictList.setVisibility(View.GONE);
		owner.activity.destDistrictTab.setBackgroundResource(R.drawable.down_);
	}

}
