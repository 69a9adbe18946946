package cn.talvaZo.com;

import android.view.View;

class ToggleSectionClickListener implements View.OnClickListener {

	final ChongFaCheYuanActivity activity;

	ToggleSectionClickListener(ChongFaCheYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Opening the destination province grid also hides the city and district grids. A second
		// tap closes only the province grid.
		if (!activity.destProvinceGrid.isShown()) {
			activity.destProvinceGrid.setVisibility(View.VISIBLE);
			activity.destProvinceButton.setBackgroundResource(2130837617);
			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(2130837616);
			activity.destDistrictGrid.setVisibility(View.GONE);
			activity.destDistrictButton.setBackgroundResource(2130837616);
		} else {
			activity.destProvinceGrid.setVisibility(View.GONE);
			activity.destProvinceButton.setBackgroundResource(2130837616);
		}
	}

}
