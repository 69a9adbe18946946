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
        owner.activity.addButton.setBackgroundResource(2130837617);

        owner.activity.subRegionGrid.setVisibility(View.GONE);
        owner.activity.removeButton.setBackgroundResource(2130837616);

        owner.activity.detailGrid.setVisibility(View.GONE);
        owner.activity.clearButton.setBackgroundResource(2130837616);
    }
}
