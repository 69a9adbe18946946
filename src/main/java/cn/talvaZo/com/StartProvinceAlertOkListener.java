package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * OK button of the "no province" dialog on the start city tab. It opens the start province list
 * and closes the other two.
 */
class StartProvinceAlertOkListener implements
		DialogInterface.OnClickListener {

	final StartCityTabClickListener owner;

	StartProvinceAlertOkListener(StartCityTabClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.startProvinceList.setVisibility(View.VISIBLE);
		owner.activity.startProvinceTab.setBackgroundResource(R.drawable.down);

		owner.activity.startCityList.setVisibility(View.GONE);
		owner.activity.startCityTab.setBackgroundResource(R.drawable.down_);

		owner.activity.startDistrictList.setVisibility(View.GONE);
		owner.activity.startDistrictTab.setBackgroundResource(R.drawable.down_);
	}

}
