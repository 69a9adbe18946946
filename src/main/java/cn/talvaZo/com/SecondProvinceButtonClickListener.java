/*
 * Handles the start city button. Without a chosen start province, judged by the province button
 * still showing its placeholder, an alert sends the user to the province grid. Otherwise the click
 * toggles the start city grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class SecondProvinceButtonClickListener implements View.OnClickListener{
	final FaBuCheYuanActivity activity;
	SecondProvinceButtonClickListener(FaBuCheYuanActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		SecondProvinceButtonClickListener clickListener = this;
		if (activity.startProvinceButton.getText().equals("省份")) {
			AlertDialog.Builder adb = new AlertDialog.Builder(activity);
			adb.setMessage("您还没有选择省份")
			.setPositiveButton("确定", new SecondProvincePanelAlertOkListener(clickListener))
			.create().show();
		} else if (! activity.startCityGrid.isShown()) {
			activity.startCityGrid.setVisibility(View.VISIBLE);
			activity.startCityButton.setBackgroundResource(R.drawable.blue_button_panel_background);

			activity.startProvinceGrid.setVisibility(View.GONE);
			activity.startProvinceButton.setBackgroundResource(R.drawable.blue_button_background);

			activity.startDistrictGrid.setVisibility(View.GONE);
			activity.startDistrictButton.setBackgroundResource(R.drawable.blue_button_background);
		} else {
			activity.startCityGrid.setVisibility(View.GONE);
			activity.startCityButton.setBackgroundResource(R.drawable.blue_button_background);
		}
	}

}
