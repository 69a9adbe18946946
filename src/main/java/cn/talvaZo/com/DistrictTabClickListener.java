package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * Opens the destination district list. It first checks that the province and city are set.
 */
class DistrictTabClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	DistrictTabClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A province has been chosen but no city yet.
		if (!activity.destProvinceTab.getText().equals("省份")
				&& activity.destCityTab.getText().equals("城市")) {
			AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(
					"您还没有选择城市").setPositiveButton("确定",
					new CityAlertOkListener(this)).create();
			dialog.show();
		} else if (activity.destProvinceTab.getText().equals("省份")
				&& activity.destCityTab.getText().equals("城市")) {
			AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(
					"您还没有选择省份").setPositiveButton("确定",
					new DistrictAlertOkListener(this)).create();
			dialog.show();
		} else {
			// As with the other tabs, opening one list closes the other two.
			if (!activity.destDistrictList.isShown()) {
				activity.destDistrictList.setVisibility(View.VISIBLE);
				activity.destDistrictTab.setBackgroundResource(R.drawable.down);
				activity.destProvinceList.setVisibility(View.GONE);
				activity.destProvinceTab.setBackgroundResource(R.drawable.down_);
				activity.destCityList.setVisibility(View.GONE);
				activity.destCityTab.setBackgroundResource(R.drawable.down_);

			} else {
				activity.destDistrictList.setVisibility(View.GONE);
				activity.destDistrictTab.setBackgroundResource(R.drawable.down_);
			}
		}
	}
}
