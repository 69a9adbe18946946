/*
 * Handles the start district button with the same rules as the destination one. A start province
 * and city must both be chosen, judged by the button texts leaving their placeholders. A missing
 * choice raises an alert whose OK listener reopens an earlier grid; otherwise the click toggles
 * the start district grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class SecondDistrictButtonClickListener implements View.OnClickListener{
	final FaBuCheYuanActivity activity;
	SecondDistrictButtonClickListener(FaBuCheYuanActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		SecondDistrictButtonClickListener clickListener = this;
		if (!activity.startProvinceButton.getText().equals("省份")
				&& activity.startCityButton.getText().equals("城市")) {
			AlertDialog.Builder adb = new AlertDialog.Builder(activity);
			adb.setMessage("您还没有选择城市")
				.setPositiveButton("确定", new SecondCityPanelAlertOkListener(clickListener))
				.create().show();
		} else if (activity.startProvinceButton.getText().equals("省份")
				&& activity.startCityButton.getText().equals("城市")) {

			// With neither a province nor a city chosen, the OK action is TabResetOnClickListener,
			// whose effect is defined in that class.
			AlertDialog.Builder adb = new AlertDialog.Builder(activity);
			adb.setMessage("您还没有选择省份")
				.setPositiveButton("确定", new TabResetOnClickListener(clickListener))
				.create().show();
		} else if (! activity.startDistrictGrid.isShown()) {
			activity.startDistrictGrid.setVisibility(View.VISIBLE);
			activity.startDistrictButton.setBackgroundResource(R.drawable.blue_button_panel_background);

			activity.startProvinceGrid.setVisibility(View.GONE);
			activity.startProvinceButton.setBackgroundResource(R.drawable.blue_button_background);

			activity.startCityGrid.setVisibility(View.GONE);
			activity.startCityButton.setBackgroundResource(R.drawable.blue_button_background);
		} else {
			activity.startDistrictGrid.setVisibility(View.GONE);
			activity.startDistrictButton.setBackgroundResource(R.drawable.blue_button_background);
		}
	}


}
