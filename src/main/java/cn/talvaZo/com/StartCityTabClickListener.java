/*
 * Toggles the start city list, the start-side twin of the destination city tab. While the start
 * province button shows its placeholder, an alert opens the start province list. Otherwise it
 * opens the city list and closes the province and district lists, or closes the city list if it is
 * already shown.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class StartCityTabClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	StartCityTabClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.startProvinceButton.getText().equals("省份")) {
			AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(
					"您还没有选择省份").setPositiveButton("确定",
					new StartProvinceAlertOkListener(this)).create();
			dialog.show();
		} else {

			// isShown is false when the grid or any of its parents is hidden, so the toggle
			// follows what is actually on screen.
			if (!activity.startCityGrid.isShown()) {
				activity.startCityGrid.setVisibility(View.VISIBLE);
				activity.startCityButton.setBackgroundResource(R.drawable.down);

				activity.startProvinceGrid.setVisibility(View.GONE);
				activity.startProvinceButton.setBackgroundResource(R.drawable.down_);

				activity.startDistrictGrid.setVisibility(View.GONE);
				activity.startDistrictButton.setBackgroundResource(R.drawable.down_);
			} else {
				activity.startCityGrid.setVisibility(View.GONE);
				activity.startCityButton.setBackgroundResource(R.drawable.down_);
			}
		}

	}
}
