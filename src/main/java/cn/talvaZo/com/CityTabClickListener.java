package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * Opens the destination city list, but only after a province has been chosen.
 */
class CityTabClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	CityTabClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The province tab still shows its placeholder text, which means no province has been
		// chosen yet.
		if (activity.destProvinceTab.getText().equals("省份")) {
			AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(
					"您还没有选择省份").setPositiveButton("确定",
					new ProvinceAlertOkListener(this)).create();
			dialog.show();
		} else {
			// Opening the city list closes the other two, so only one list is ever open.
			if (!activity.destCityList.isShown()) {
				activity.destCityList.setVisibility(View.VISIBLE);
				activity.destCityTab.setBackgroundResource(R.drawable.down);
				
				activity.destProvinceList.setVisibility(View.GONE);
				activity.destProvinceTab.setBackgroundResource(R.drawable.down_);
				
				activity.destDistrictList.setVisibility(View.GONE);
				activity.destDistrictTab.setBackgroundResource(R.drawable.down_);
			} else {
				activity.destCityList.setVisibility(View.GONE);
				activity.destCityTab.setBackgroundResource(R.drawable.down_);
			}

		}
	}
}
