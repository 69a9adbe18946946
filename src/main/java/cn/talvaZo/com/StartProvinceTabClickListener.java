package cn.talvaZo.com;

import android.view.View;

/**
 * Toggles the start province list. It keeps at most one of the three start lists open.
 */
class StartProvinceTabClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	StartProvinceTabClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.startProvinceList.isShown()) {
			activity.startProvinceList.setVisibility(View.VISIBLE);
			activity.startProvinceTab.setBackgroundResource(R.drawable.down);

			activity.startCityList.setVisibility(View.GONE);
			activity.startCityTab.setBackgroundResource(R.drawable.down_);

			activity.startDistrictList.setVisibility(View.GONE);
			activity.startDistrictTab.setBackgroundResource(R.drawable.down_);
		} else {
			// Closing affects only this list and its tab.
			activity.startProvinceList.setVisibility(View.GONE);
			activity.startProvinceTab.setBackgroundResource(R.drawable.down_);
		}

	}
}
