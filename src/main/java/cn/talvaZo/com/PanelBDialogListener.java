package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Turns off city button.
 * Resets panel to show province grid when user misses a step.
 *
 */
class PanelBDialogListener implements DialogInterface.OnClickListener {

    /** Parent Click Listener */
    final TogglePanelBListener owner;

    PanelBDialogListener(TogglePanelBListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.provinceGrid.setVisibility(View.VISIBLE);
        owner.activity.toggleAreaButton.setBackgroundResource(R.drawable.btn_place_active);

        owner.activity.cityGrid.setVisibility(View.GONE);
        owner.activity.sortButton.setBackgroundResource(R.drawable.btn_place_normal);

        owner.activity.countyGrid.setVisibility(View.GONE);
        owner.activity.filterButton.setBackgroundResource(R.drawable.btn_place_normal);
    }
}
