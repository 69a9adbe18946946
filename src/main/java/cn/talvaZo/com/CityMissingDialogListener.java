/*
 * Positive-button handler for the "您还没有选择城市" alert raised by RegionSelectClickListener: it opens
 * the origin city grid with its button highlighted and hides the province and county grids with
 * their buttons reset, so the user lands on the level still missing.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class CityMissingDialogListener implements DialogInterface.OnClickListener {
    final RegionSelectClickListener owner;

    CityMissingDialogListener(RegionSelectClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.fromCityGrid.setVisibility(View.VISIBLE);
        this.owner.activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_active);
        this.owner.activity.fromProvinceGrid.setVisibility(View.GONE);
        this.owner.activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
        this.owner.activity.fromCountyGrid.setVisibility(View.GONE);
        this.owner.activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
    }
}
