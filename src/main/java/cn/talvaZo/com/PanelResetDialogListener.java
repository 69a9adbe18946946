package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * Dialog handler owned by LingDanCityToggleListener. 0 is View.VISIBLE and 8 is View.GONE; the
 * shown grid's button gets 2130837617 and the hidden ones get 2130837616.
 */
class PanelResetDialogListener implements DialogInterface.OnClickListener {
    final LingDanCityToggleListener owner;

    PanelResetDialogListener(LingDanCityToggleListener owner) {
        this.owner = owner;
    }

    // Reopens the province list and highlights its tab
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.fromProvinceGrid.setVisibility(0);
        owner.activity.fromProvinceButton.setBackgroundResource(2130837617);
        this.owner.activity.fromCityGrid.setVisibility(8);
        owner.activity.fromCityButton.setBackgroundResource(2130837616);
        this.owner.activity.fromCountyGrid.setVisibility(8);
        owner.activity.fromCountyButton.setBackgroundResource(2130837616);
    }
}
