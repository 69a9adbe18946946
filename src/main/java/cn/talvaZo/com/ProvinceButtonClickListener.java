/*
 * Handles the destination city button. The city grid opens only once a province is chosen, judged
 * by the province button no longer showing its placeholder text. Without a province, an alert
 * sends the user to the province grid; with one, the click toggles the city grid, either opening
 * it alone or closing it.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class ProvinceButtonClickListener implements View.OnClickListener{
	final FaBuCheYuanActivity activity;
	ProvinceButtonClickListener(FaBuCheYuanActivity faBuCheYuanActivity) {
		activity = faBuCheYuanActivity;
	}
	@Override
	public void onClick(View view) {
		ProvinceButtonClickListener clickListener = this;
		if (activity.destProvinceButton.getText().equals("省份")) {
			AlertDialog.Builder adb = new AlertDialog.Builder( activity);
			adb.setMessage("您还没有选择省份")
			.setPositiveButton("确定", new ProvinceAlertOkListener2(clickListener))
			.create().show();
		} else if (! activity.destCityGrid.isShown()) {
			activity.destCityGrid.setVisibility(View.VISIBLE);
			activity.destCityButton.setBackgroundResource(R.drawable.blue_button_panel_background);

			activity.destProvinceGrid.setVisibility(View.GONE);
			activity.destProvinceButton.setBackgroundResource(R.drawable.blue_button_background);

			activity.destDistrictGrid.setVisibility(View.GONE);
			activity.destDistrictButton.setBackgroundResource(R.drawable.blue_button_background);
		} else {
			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.blue_button_background);
		}
	}
}
