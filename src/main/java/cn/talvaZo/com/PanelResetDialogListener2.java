package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Dialog handler owned by EditRegionClickListener ("no city yet"): shows the destination city
 * grid and collapses the province and district grids.
 *
 */
class PanelResetDialogListener2 implements DialogInterface.OnClickListener {

    final EditRegionClickListener owner;

    PanelResetDialogListener2(EditRegionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.activity.toCityGrid.setVisibility(View.VISIBLE);
        owner.activity.toCityButton.setBackgroundResource(2130837617);

        owner.activity.toProvinceGrid.setVisibility(View.GONE);
        owner.activity.toProvinceButton.setBackgroundResource(2130837616);

        owner.activity.toDistrictGrid.setVisibility(View.GONE);
        owner.activity.toDistrictButton.setBackgroundResource(2130837616);
    }
}
