/*
 * Toggles the destination province grid and swaps addButton's background between active and
 * normal. Opening the grid collapses the other two destination grids.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * Toggles destination province grid.
 * Changes background resource on button.
 *
 */
class ToggleFirstPanelListener implements View.OnClickListener {

    /** Parent Activity */
    final LogisticsYellowPageActivity activity;

    ToggleFirstPanelListener(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // isShown is false if the grid or any ancestor is hidden, and that case opens the grid.
        // Opening also collapses the city and district grids and resets their buttons, while
        // closing changes only the province grid and its button.
        if (!activity.regionGrid.isShown()) {
            activity.regionGrid.setVisibility(View.VISIBLE);
            activity.addButton.setBackgroundResource(R.drawable.btn_place_active);

            activity.subRegionGrid.setVisibility(View.GONE);
            activity.removeButton.setBackgroundResource(R.drawable.btn_place_normal);

            activity.detailGrid.setVisibility(View.GONE);
            activity.clearButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else {
            activity.regionGrid.setVisibility(View.GONE);
            activity.addButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }
}
