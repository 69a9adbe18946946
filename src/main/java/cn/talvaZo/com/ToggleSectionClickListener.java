/*
 * Opens or closes the destination province grid on ChongFaCheYuanActivity.
 */
package cn.talvaZo.com;

import android.view.View;

class ToggleSectionClickListener implements View.OnClickListener {

	final ChongFaCheYuanActivity activity;

	ToggleSectionClickListener(ChongFaCheYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// isShown is false when the grid or any ancestor is hidden. Opening also collapses the
		// city and district grids, so only the province level is visible. Closing resets only the
		// province button.
		if (!activity.destProvinceGrid.isShown()) {
			activity.destProvinceGrid.setVisibility(View.VISIBLE);
			activity.destProvinceButton.setBackgroundResource(R.drawable.btn_place_active);
			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.btn_place_normal);
			activity.destDistrictGrid.setVisibility(View.GONE);
			activity.destDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
		} else {
			activity.destProvinceGrid.setVisibility(View.GONE);
			activity.destProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
		}
	}

}
