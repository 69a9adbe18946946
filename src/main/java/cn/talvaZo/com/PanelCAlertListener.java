package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Opens the departure province grid after the missing-province prompt.
 *
 */
class PanelCAlertListener implements DialogInterface.OnClickListener {

    /** Parent Click Listener */
    final TogglePanelCListener owner;

    PanelCAlertListener(TogglePanelCListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.activity.provinceGrid.setVisibility(View.VISIBLE);
        owner.activity.toggleAreaButton.setBackgroundResource(2130837617);

        owner.activity.cityGrid.setVisibility(View.GONE);
        owner.activity.sortButton.setBackgroundResource(2130837616);

        owner.activity.countyGrid.setVisibility(View.GONE);
        owner.activity.filterButton.setBackgroundResource(2130837616);
    }
}
