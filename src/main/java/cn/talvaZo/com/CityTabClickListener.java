/*
 * Toggles the destination city list. While the province button still shows its placeholder, it
 * shows an alert whose OK opens the province list. Otherwise it opens the city list and closes the
 * other two, or closes the city list if it is already shown.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class CityTabClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	CityTabClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.destProvinceButton.getText().equals("省份")) {
			AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(
					"您还没有选择省份").setPositiveButton("确定",
					new ProvinceAlertOkListener(activity)).create();
			dialog.show();
		} else {
			if (!activity.destCityGrid.isShown()) {
				activity.destCityGrid.setVisibility(View.VISIBLE);
				// The down drawable marks the tab whose list is open and down_ marks a closed one,
				// the pairing the tab listeners keep.
				activity.destCityButton.setBackgroundResource(R.drawable.down);
				
				activity.destProvinceGrid.setVisibility(View.GONE);
				activity.destProvinceButton.setBackgroundResource(R.drawable.down_);
				
				activity.destDistrictGrid.setVisibility(View.GONE);
				activity.destDistrictButton.setBackgroundResource(R.drawable.down_);
			} else {
				activity.destCityGrid.setVisibility(View.GONE);
				activity.destCityButton.setBackgroundResource(R.drawable.down_);
			}

		}
	}
}
