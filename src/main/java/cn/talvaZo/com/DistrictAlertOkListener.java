package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * OK button of the "no province" dialog on the district tab. It opens the province list, not the
 * city list.
 */
class DistrictAlertOkListener implements DialogInterface.OnClickListener {

	final DistrictTabClickListener owner;

	DistrictAlertOkListener(DistrictTabClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.destProvinceList.setVisibility(View.VISIBLE);
		owner.activity.destProvinceTab.setBackgroundResource(R.drawable.down);

		owner.activity.destCityList.setVisibility(View.GONE);
		owner.activity.destCityTab.setBackgroundResource(R.drawable.down_);

		owner.activity.destDistrictList.setVisibility(View.GONE);
		owner.activity.destDistrictTab.setBackgroundResource(R.drawable.down_);
	}

}
