/*
 * Handles the district button on the destination picker. It first checks that a province and a
 * city were chosen, then opens or closes the district grid. The buttons keep their placeholder
 * labels until a choice is made. The three grids act as tabs, so opening one here closes the other
 * two.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class CityClickListener implements View.OnClickListener {
	final HuoYuanSouSuoActivity activity;

	CityClickListener(HuoYuanSouSuoActivity huoYuanSouSuoActivity) {
		this.activity = huoYuanSouSuoActivity;
	}

	@Override
	public void onClick(View v) {
		// When a province is chosen but no city is, a prompt appears whose button goes through
		// ProvinceTabSwitchListener. A chosen city with no province falls through to the toggle.
		if (!activity.destProvinceButton.getText().equals("省份")
				&& activity.destCityButton.getText().equals("城市")) {
			(new AlertDialog.Builder(activity))
					.setMessage("您还没有选择城市")
					.setPositiveButton("确定",
							new ProvinceTabSwitchListener(this)).create().show();
		} else if (activity.destProvinceButton.getText().equals("省份")
				&& activity.destCityButton.getText().equals("城市")) {
			(new AlertDialog.Builder(activity))
					.setMessage("您还没有选择省份")
					.setPositiveButton("确定",
							new CityTabSwitchListener(this)).create().show();
		} else {
			// The highlighted drawable marks the button of the open grid, and the plain one marks
			// the closed grids.
			if (!activity.destDistrictGrid.isShown()) {
				activity.destDistrictGrid.setVisibility(View.VISIBLE);
				activity.destDistrictButton
						.setBackgroundResource(R.drawable.combo2);
				activity.destProvinceGrid.setVisibility(View.GONE);
				activity.destProvinceButton
						.setBackgroundResource(R.drawable.combo1);
				activity.destCityGrid.setVisibility(View.GONE);
				activity.destCityButton.setBackgroundResource(R.drawable.combo1);
			} else {
				activity.destDistrictGrid.setVisibility(View.GONE);
				activity.destDistrictButton
						.setBackgroundResource(R.drawable.combo1);
			}
		}
	}
}
