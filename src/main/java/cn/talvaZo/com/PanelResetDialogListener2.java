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
        owner.activity.toCityButton.setBackgroundResource(R.drawable.btn_place_active);

        owner.activity.toProvinceGrid.setVisibility(View.GONE);
        owner.activity.toProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);

        owner.activity.toDistrictGrid.setVisibility(View.GONE);
        owner.activity.toDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
    }
}
