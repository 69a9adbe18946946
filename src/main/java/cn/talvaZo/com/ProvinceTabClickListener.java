package cn.talvaZo.com;

import android.view.View;

/**
 * Toggles the destination province list. At most one of the three lists is open at a time.
 */
class ProvinceTabClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	ProvinceTabClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.destProvinceList.isShown()) {
			activity.destProvinceList.setVisibility(View.VISIBLE);
			// The "down" background marks the open tab and "down_" marks the closed ones.
			activity.destProvinceTab.setBackgroundResource(R.drawable.down);

			activity.destCityList.setVisibility(View.GONE);
			activity.destCityTab.setBackgroundResource(R.drawable.down_);

			activity.destDistrictList.setVisibility(View.GONE);
			activity.destDistrictTab.setBackgroundResource(R.drawable.down_);
		} else {
			// A second click only closes this list; the other lists stay as they are.
			activity.destProvinceList.setVisibility(View.GONE);
			activity.destProvinceTab.setBackgroundResource(R.drawable.down_);

		}
	}
}
