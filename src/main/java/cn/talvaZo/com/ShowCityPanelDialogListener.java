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
        owner.activity.removeButton.setBackgroundResource(2130837617);

        owner.activity.regionGrid.setVisibility(View.GONE);
        owner.activity.addButton.setBackgroundResource(2130837616);

        owner.activity.detailGrid.setVisibility(View.GONE);
        owner.activity.clearButton.setBackgroundResource(2130837616);
    }
}
