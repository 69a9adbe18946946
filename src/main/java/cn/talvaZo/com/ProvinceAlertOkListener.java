package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * OK button of the "no province" dialog on the city and district tabs. It opens the destination
 * province list and closes the city and district lists.
 */
class ProvinceAlertOkListener implements DialogInterface.OnClickListener {

	final CheYuanSouSuoActivity activity;

	ProvinceAlertOkListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.destProvinceGrid.setVisibility(View.VISIBLE);
		activity.destProvinceButton.setBackgroundResource(R.drawable.down);

		activity.destCityGrid.setVisibility(View.GONE);
		activity.destCityButton.setBackgroundResource(R.drawable.down_);

		activity.destDistrictGrid.setVisibility(View.GONE);
		activity.destDistrictButton.setBackgroundResource(R.drawable.down_);
	}
}
