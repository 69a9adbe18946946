/*
 * Toggles the departure province grid and swaps toggleAreaButton's background between active and
 * normal. Opening it collapses the departure city and district grids, so only one of the three
 * shows.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * Turns departure province panel on/off.
 * Changes province grid display and updates the display button's background.
 *
 */
class TogglePanelAListener implements View.OnClickListener {

    /** Parent activity */
    final LogisticsYellowPageActivity activity;

    TogglePanelAListener(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // isShown is false when the grid or any ancestor is hidden, and that case opens it.
        // Closing changes only the province grid and its button and leaves the other grids as they
        // are.
        if (!activity.provinceGrid.isShown()) {
            activity.provinceGrid.setVisibility(View.VISIBLE);
            activity.toggleAreaButton.setBackgroundResource(R.drawable.btn_place_active);

            activity.cityGrid.setVisibility(View.GONE);
            activity.sortButton.setBackgroundResource(R.drawable.btn_place_normal);

            activity.countyGrid.setVisibility(View.GONE);
            activity.filterButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else {
            activity.provinceGrid.setVisibility(View.GONE);
            activity.toggleAreaButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }
}
