/*
 * Toggles the start district list once the start province and city are set. A set province with a
 * city still on its placeholder, or both labels still on their placeholders, each raise an alert
 * with its own OK handler. Any other pair of labels toggles the district list, and opening it
 * closes the province and city lists.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class StartDistrictTabClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	StartDistrictTabClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.startProvinceButton.getText().equals("省份")
				&& activity.startCityButton.getText().equals("城市")) {
			AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(
					"您还没有选择城市").setPositiveButton("确定",
					new ProvinceTabDialogClickListener(this)).create();
			dialog.show();
		} else if (activity.startProvinceButton.getText().equals("省份")
				&& activity.startCityButton.getText().equals("城市")) {
			AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(
					"您还没有选择省份").setPositiveButton("确定",
					new CityTabDialogClickListener(this)).create();
			dialog.show();
		} else {
			if (!activity.startDistrictGrid.isShown()) {
				activity.startDistrictGrid.setVisibility(View.VISIBLE);
				activity.startDistrictButton.setBackgroundResource(R.drawable.down);
				activity.startProvinceGrid.setVisibility(View.GONE);
				activity.startProvinceButton.setBackgroundResource(R.drawable.down_);
				activity.startCityGrid.setVisibility(View.GONE);
				activity.startCityButton.setBackgroundResource(R.drawable.down_);

			} else {
				activity.startDistrictGrid.setVisibility(View.GONE);
				activity.startDistrictButton.setBackgroundResource(R.drawable.down_);
			}
		}
	}
}
