package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Dialog handler owned by EditRegionClickListener: reopens the destination province grid and
 * collapses the city and district grids. The shown grid's button gets 2130837617, the hidden
 * ones 2130837616.
 */
class TabResetDialogListener implements DialogInterface.OnClickListener {

    final EditRegionClickListener owner;

    TabResetDialogListener(EditRegionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.activity.toProvinceGrid.setVisibility(View.VISIBLE);
        owner.activity.toProvinceButton.setBackgroundResource(2130837617);

        owner.activity.toCityGrid.setVisibility(View.GONE);
        owner.activity.toCityButton.setBackgroundResource(2130837616);

        owner.activity.toDistrictGrid.setVisibility(View.GONE);
        owner.activity.toDistrictButton.setBackgroundResource(2130837616);
    }
}
