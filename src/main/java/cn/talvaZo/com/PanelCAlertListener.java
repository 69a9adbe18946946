/*
 * Dialog button handler for TogglePanelCListener's prompt when neither province nor city is
 * chosen. It reopens the departure province grid with its button active and collapses the city and
 * district grids, returning their buttons to normal, so the user restarts from the province step.
 */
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
        owner.activity.toggleAreaButton.setBackgroundResource(R.drawable.btn_place_active);

        owner.activity.cityGrid.setVisibility(View.GONE);
        owner.activity.sortButton.setBackgroundResource(R.drawable.btn_place_normal);

        owner.activity.countyGrid.setVisibility(View.GONE);
        owner.activity.filterButton.setBackgroundResource(R.drawable.btn_place_normal);
    }
}
