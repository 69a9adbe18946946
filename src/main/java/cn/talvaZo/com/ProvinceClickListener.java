/*
 * Handles the city button on the destination picker. If no province is chosen yet, it prompts and,
 * on confirm, opens the province grid. Otherwise it opens or closes the city grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class ProvinceClickListener implements View.OnClickListener {
	final HuoYuanSouSuoActivity activity;

	ProvinceClickListener(HuoYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.destProvinceButton.getText().equals("省份")) {
			(new AlertDialog.Builder(activity))
					.setMessage("您还没有选择省份")
					.setPositiveButton("确定", new ProvinceDialogListener3(this))
					.create().show();
		} else {
			// Opening the city grid closes the province and district grids, and the highlighted
			// drawable marks the open button.
			if (!activity.destCityGrid.isShown()) {
				activity.destCityGrid.setVisibility(View.VISIBLE);
				activity.destCityButton
						.setBackgroundResource(R.drawable.combo2);
				activity.destProvinceGrid.setVisibility(View.GONE);
				activity.destProvinceButton
						.setBackgroundResource(R.drawable.combo1);
				activity.destDistrictGrid.setVisibility(View.GONE);
				activity.destDistrictButton
						.setBackgroundResource(R.drawable.combo1);
			} else {
				activity.destCityGrid.setVisibility(View.GONE);
				activity.destCityButton.setBackgroundResource(R.drawable.combo1);
			}
		}
	}
}
