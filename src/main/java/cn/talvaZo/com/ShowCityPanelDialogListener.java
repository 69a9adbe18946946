/*
 * Dialog button handler for ToggleThirdPanelListener's missing-city prompt. It opens the
 * destination city grid with its button active and collapses the province and district grids,
 * setting their buttons back to normal, so the user picks a city before the district grid can
 * open.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Opens the destination city grid after the missing-city prompt.
 *
 */
class ShowCityPanelDialogListener implements android.content.DialogInterface.OnClickListener {

    /** Click listener parent */
    final ToggleThirdPanelListener owner;

    ShowCityPanelDialogListener(ToggleThirdPanelListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.activity.subRegionGrid.setVisibility(View.VISIBLE);
        owner.activity.removeButton.setBackgroundResource(R.drawable.btn_place_active);

        owner.activity.regionGrid.setVisibility(View.GONE);
        owner.activity.addButton.setBackgroundResource(R.drawable.btn_place_normal);

        owner.activity.detailGrid.setVisibility(View.GONE);
        owner.activity.clearButton.setBackgroundResource(R.drawable.btn_place_normal);
    }
}
