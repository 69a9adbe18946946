/*
 * Toggles the start province list. If it is hidden, it shows it with the down drawable and closes
 * the start city and district lists; otherwise it only closes it. Unlike the start city and
 * district tabs, it needs no earlier pick.
 */
package cn.talvaZo.com;

import android.view.View;

class StartProvinceTabClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	StartProvinceTabClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.startProvinceGrid.isShown()) {
			activity.startProvinceGrid.setVisibility(View.VISIBLE);
			activity.startProvinceButton.setBackgroundResource(R.drawable.down);

			activity.startCityGrid.setVisibility(View.GONE);
			activity.startCityButton.setBackgroundResource(R.drawable.down_);

			activity.startDistrictGrid.setVisibility(View.GONE);
			activity.startDistrictButton.setBackgroundResource(R.drawable.down_);
		} else {
			activity.startProvinceGrid.setVisibility(View.GONE);
			activity.startProvinceButton.setBackgroundResource(R.drawable.down_);
		}

	}
}
