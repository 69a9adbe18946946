package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * Opens the start district list. It first checks that the start province and city are set.
 */
class StartDistrictTabClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	StartDistrictTabClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A province has been chosen but no city yet.
		if (!activity.startProvinceTab.getText().equals("省份")
				&& activity.startCityTab.getText().equals("城市")) {
			AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(
					"您还没有选择城市").setPositiveButton("确定",
					new ProvinceTabDialogClickListener(this)).create();
			dialog.show();
		} else if (activity.startProvinceTab.getText().equals("省份")
				&& activity.startCityTab.getText().equals("城市")) {
			AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(
					"您还没有选择省份").setPositiveButton("确定",
					new CityTabDialogClickListener(this)).create();
			dialog.show();
		} else {
			// Opening the district list closes the province and city lists.
			if (!activity.startDistrictList.isShown()) {
				activity.startDistrictList.setVisibility(View.VISIBLE);
				activity.startDistrictTab.setBackgroundResource(R.drawable.down);
				activity.startProvinceList.setVisibility(View.GONE);
				activity.startProvinceTab.setBackgroundResource(R.drawable.down_);
				activity.startCityList.setVisibility(View.GONE);
				activity.startCityTab.setBackgroundResource(R.drawable.down_);

			} else {
				activity.startDistrictList.setVisibility(View.GONE);
				activity.startDistrictTab.setBackgroundResource(R.drawable.down_);
			}
		}
	}
}
