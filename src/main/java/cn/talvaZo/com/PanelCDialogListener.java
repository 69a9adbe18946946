/*
 * Dialog button handler for TogglePanelCListener's missing-city prompt. It opens the departure
 * city grid with its button active and collapses the province and district grids, returning their
 * buttons to normal, so a city is chosen before the district grid can open.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Opens the departure city grid after the missing-city prompt.
 *
 */
class PanelCDialogListener implements DialogInterface.OnClickListener {

    /** Parent Click Listener */
    final TogglePanelCListener owner;

    PanelCDialogListener(TogglePanelCListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.activity.cityGrid.setVisibility(View.VISIBLE);
        owner.activity.sortButton.setBackgroundResource(R.drawable.btn_place_active);

        owner.activity.provinceGrid.setVisibility(View.GONE);
        owner.activity.toggleAreaButton.setBackgroundResource(R.drawable.btn_place_normal);

        owner.activity.countyGrid.setVisibility(View.GONE);
        owner.activity.filterButton.setBackgroundResource(R.drawable.btn_place_normal);
    }
}
