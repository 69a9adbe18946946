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
        if (!activity.regionGrid.isShown()) {
            activity.regionGrid.setVisibility(View.VISIBLE);
            activity.addButton.setBackgroundResource(2130837617);

            activity.subRegionGrid.setVisibility(View.GONE);
            activity.removeButton.setBackgroundResource(2130837616);

            activity.detailGrid.setVisibility(View.GONE);
            activity.clearButton.setBackgroundResource(2130837616);
        } else {
            activity.regionGrid.setVisibility(View.GONE);
            activity.addButton.setBackgroundResource(2130837616);
        }
    }
}
