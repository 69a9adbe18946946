/*
 * Positive-button handler for the "您还没有选择省份" alert from RegionSelectClickListener: it reopens the
 * origin province grid with an active button and hides the city and county grids with their
 * buttons reset, so only the province list is on screen.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class ProvinceMissingDialogListener implements DialogInterface.OnClickListener {
    final RegionSelectClickListener owner;

    ProvinceMissingDialogListener(RegionSelectClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.fromProvinceGrid.setVisibility(View.VISIBLE);
        this.owner.activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_active);
        this.owner.activity.fromCityGrid.setVisibility(View.GONE);
        this.owner.activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        this.owner.activity.fromCountyGrid.setVisibility(View.GONE);
        this.owner.activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
    }
}
