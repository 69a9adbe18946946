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
        if (!activity.provinceGrid.isShown()) {
            activity.provinceGrid.setVisibility(View.VISIBLE);
            activity.toggleAreaButton.setBackgroundResource(2130837617);

            activity.cityGrid.setVisibility(View.GONE);
            activity.sortButton.setBackgroundResource(2130837616);

            activity.countyGrid.setVisibility(View.GONE);
            activity.filterButton.setBackgroundResource(2130837616);
        } else {
            activity.provinceGrid.setVisibility(View.GONE);
            activity.toggleAreaButton.setBackgroundResource(2130837616);
        }
    }
}
