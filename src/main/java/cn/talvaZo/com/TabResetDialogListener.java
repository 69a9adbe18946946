package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Dialog handler owned by EditRegionClickListener: reopens the destination province grid and
 * collapses the city and district grids. The shown grid's button gets R.drawable.btn_place_active, the hidden
 * ones R.drawable.btn_place_normal.
 */
class TabResetDialogListener implements DialogInterface.OnClickListener {

    final EditRegionClickListener owner;

    TabResetDialogListener(EditRegionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.activity.toProvinceGrid.setVisibility(View.VISIBLE);
        owner.activity.toProvinceButton.setBackgroundResource(R.drawable.btn_place_active);

        owner.activity.toCityGrid.setVisibility(View.GONE);
        owner.activity.toCityButton.setBackgroundResource(R.drawable.btn_place_normal);

        owner.activity.toDistrictGrid.setVisibility(View.GONE);
        owner.activity.toDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
    }
}
