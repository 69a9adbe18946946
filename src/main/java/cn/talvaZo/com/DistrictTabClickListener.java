/*
 * Toggles the destination district list once a city is set. If the province is set and the city
 * still shows its placeholder, an alert opens the city list. If both still show their
 * placeholders, an alert opens the province list. Any other pair of labels toggles the district
 * list, and opening it closes the province and city lists.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class DistrictTabClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	DistrictTabClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.destProvinceButton.getText().equals("省份")
				&& activity.destCityButton.getText().equals("城市")) {
			AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(
					"您还没有选择城市").setPositiveButton("确定",
					new CityAlertOkListener(this)).create();
			dialog.show();
		} else if (activity.destProvinceButton.getText().equals("省份")
				&& activity.destCityButton.getText().equals("城市")) {
			AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(
					"您还没有选择省份").setPositiveButton("确定",
					new ProvinceAlertOkListener(activity)).create();
			dialog.show();
		} else {
			if (!activity.destDistrictGrid.isShown()) {
				activity.destDistrictGrid.setVisibility(View.VISIBLE);
				activity.destDistrictButton.setBackgroundResource(R.drawable.down);
				activity.destProvinceGrid.setVisibility(View.GONE);
				activity.destProvinceButton.setBackgroundResource(R.drawable.down_);
				activity.destCityGrid.setVisibility(View.GONE);
				activity.destCityButton.setBackgroundResource(R.drawable.down_);

			} else {
				activity.destDistrictGrid.setVisibility(View.GONE);
				activity.destDistrictButton.setBackgroundResource(R.drawable.down_);
			}
		}
	}
}
