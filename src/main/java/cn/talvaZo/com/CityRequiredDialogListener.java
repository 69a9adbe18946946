/*
 * Dialog button handler for the missing-province prompt that TogglePanelListener2 shows. It
 * reopens the destination province grid with its button active and collapses the city and district
 * grids, returning their buttons to normal, so the user restarts at the province step.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Opens the destination province grid after the missing-province prompt.
 *
 */
class CityRequiredDialogListener implements DialogInterface.OnClickListener {

    /** Click listener parent */
    final TogglePanelListener2 owner;

    CityRequiredDialogListener(TogglePanelListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.activity.regionGrid.setVisibility(View.VISIBLE);
        owner.activity.addButton.setBackgroundResource(R.drawable.btn_place_active);

        owner.activity.subRegionGrid.setVisibility(View.GONE);
        owner.activity.removeButton.setBackgroundResource(R.drawable.btn_place_normal);

        owner.activity.detailGrid.setVisibility(View.GONE);
        owner.activity.clearButton.setBackgroundResource(R.drawable.btn_place_normal);
    }
}
