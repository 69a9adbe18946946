/*
 * Toggles the start province grid. If the grid is not shown, it opens with the panel background
 * and the start city and district grids close. If it is shown, it closes and its button returns to
 * the plain background. No earlier choice is checked, since provinces are the top level.
 */
package cn.talvaZo.com;

import android.view.View;

class ToggleProvincePanelClickListener2 implements View.OnClickListener{
	final FaBuCheYuanActivity activity;
	ToggleProvincePanelClickListener2(FaBuCheYuanActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// isShown is false when any ancestor is hidden, so a hidden parent leads to the opening
		// branch.
		if (! activity.startProvinceGrid.isShown()) {
			activity.startProvinceGrid.setVisibility(View.VISIBLE);
			activity.startProvinceButton.setBackgroundResource(R.drawable.blue_button_panel_background);

			activity.startCityGrid.setVisibility(View.GONE);
			activity.startCityButton.setBackgroundResource(R.drawable.blue_button_background);

			activity.startDistrictGrid.setVisibility(View.GONE);
			activity.startDistrictButton.setBackgroundResource(R.drawable.blue_button_background);
		} else {
			activity.startProvinceGrid.setVisibility(View.GONE);
			activity.startProvinceButton.setBackgroundResource(R.drawable.blue_button_background);
		}
	}

}
