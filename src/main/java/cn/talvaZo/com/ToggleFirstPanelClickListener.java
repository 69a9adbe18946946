/*
 * Toggles the destination province grid. If the grid is not shown, it opens with the panel
 * background and the city and district grids close. If it is shown, it closes and its button
 * returns to the plain background. No earlier choice is checked, since provinces are the top
 * level.
 */
package cn.talvaZo.com;

import android.view.View;

class ToggleFirstPanelClickListener implements View.OnClickListener{
	final FaBuCheYuanActivity activity;
	ToggleFirstPanelClickListener( FaBuCheYuanActivity faBuCheYuanActivity) {
		activity = faBuCheYuanActivity;
	}
	@Override
	public void onClick(View view) {
		// isShown is false when any ancestor is hidden, so a hidden parent leads to the opening
		// branch.
		if (! activity.destProvinceGrid.isShown()) {
			activity.destProvinceGrid.setVisibility(View.VISIBLE);
			activity.destProvinceButton.setBackgroundResource(R.drawable.blue_button_panel_background);

			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.blue_button_background);

			activity.destDistrictGrid.setVisibility(View.GONE);
			activity.destDistrictButton.setBackgroundResource(R.drawable.blue_button_background);
		} else {
			activity.destProvinceGrid.setVisibility(View.GONE);
			activity.destProvinceButton.setBackgroundResource(R.drawable.blue_button_background);
		}
	}

}
