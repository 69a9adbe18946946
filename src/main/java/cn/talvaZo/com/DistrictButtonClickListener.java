/*
 * Handles the destination district button. The district grid opens only after a province and a
 * city are both chosen, judged by the button texts no longer showing their placeholders. A missing
 * choice raises an alert whose OK listener reopens the right earlier grid; otherwise the click
 * toggles the district grid and closes the other two.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class DistrictButtonClickListener implements View.OnClickListener{
	final FaBuCheYuanActivity activity;
	DistrictButtonClickListener(FaBuCheYuanActivity faBuCheYuanActivity) {
		activity = faBuCheYuanActivity;
	}
	@Override
	public void onClick(View view) {
		DistrictButtonClickListener clickListener = this;
		// A province is chosen but the city button still shows its placeholder, so the user is
		// sent back to the city grid.
		if (!activity.destProvinceButton.getText().equals("省份")
				&& activity.destCityButton.getText().equals("城市")) {
			AlertDialog.Builder adb = new AlertDialog.Builder(activity);
			adb.setMessage("您还没有选择城市")
			.setPositiveButton("确定", new CityPanelAlertOkListener(clickListener))
			.create().show();
		} else if (activity.destProvinceButton.getText().equals("省份")
				&& activity.destCityButton.getText().equals("城市")) {
			AlertDialog.Builder adb = new AlertDialog.Builder(activity);
			adb.setMessage("您还没有选择省份")
			.setPositiveButton("确定", new ProvincePanelAlertOkListener(clickListener))
			.create().show();
		} else if (! activity.destDistrictGrid.isShown()) {
			activity.destDistrictGrid.setVisibility(View.VISIBLE);
			activity.destDistrictButton.setBackgroundResource(R.drawable.blue_button_panel_background);

			activity.destProvinceGrid.setVisibility(View.GONE);
			activity.destProvinceButton.setBackgroundResource(R.drawable.blue_button_background);

			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.blue_button_background);
		} else {
			activity.destDistrictGrid.setVisibility(View.GONE);
			activity.destDistrictButton.setBackgroundResource(R.drawable.blue_button_background);
		}
	}
}
