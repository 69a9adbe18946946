package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

/**
 * Dialog handler owned by LingDanCityToggleListener. 0 is View.VISIBLE and 8 is View.GONE; the
 * shown grid's button gets R.drawable.btn_place_active and the hidden ones get R.drawable.btn_place_normal.
 */
class PanelResetDialogListener implements DialogInterface.OnClickListener {
    final LingDanCityToggleListener owner;

    PanelResetDialogListener(LingDanCityToggleListener owner) {
        this.owner = owner;
    }

    // Reopens the province list and highlights its tab
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.fromProvinceGrid.setVisibility(View.VISIBLE);
        owner.activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_active);
        this.owner.activity.fromCityGrid.setVisibility(View.GONE);
        owner.activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        this.owner.activity.fromCountyGrid.setVisibility(View.GONE);
        owner.activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
    }
}
