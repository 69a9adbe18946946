/*
 * Toggles the destination province list. If the list is hidden, it opens it and closes the city
 * and district lists; otherwise it only closes it. Unlike the city and district tabs, it needs no
 * earlier pick.
 */
package cn.talvaZo.com;

import android.view.View;

class ProvinceTabClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	ProvinceTabClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.destProvinceGrid.isShown()) {
			activity.destProvinceGrid.setVisibility(View.VISIBLE);
			activity.destProvinceButton.setBackgroundResource(R.drawable.down);

			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.down_);

			activity.destDistrictGrid.setVisibility(View.GONE);
			activity.destDistrictButton.setBackgroundResource(R.drawable.down_);
		} else {
			activity.destProvinceGrid.setVisibility(View.GONE);
			activity.destProvinceButton.setBackgroundResource(R.drawable.down_);

		}
	}
}
