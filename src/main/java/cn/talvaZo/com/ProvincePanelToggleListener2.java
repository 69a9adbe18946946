/*
 * Toggles the origin-province grid. Opening it also hides the city and county grids and resets
 * their buttons to the normal background, keeping one panel open at a time. Closing it hides only
 * the province grid. Unlike the city and county toggles, it needs no earlier choice.
 */
package cn.talvaZo.com;

import android.view.View;

class ProvincePanelToggleListener2 implements View.OnClickListener {
    final LinesSettingsActivity activity;

    ProvincePanelToggleListener2(LinesSettingsActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onClick(View v) {
        if (!activity.fromProvinceGrid.isShown()) {
            activity.fromProvinceGrid.setVisibility(View.VISIBLE);
            activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.fromCityGrid.setVisibility(View.GONE);
            activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.fromCountyGrid.setVisibility(View.GONE);
            activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else {
            activity.fromProvinceGrid.setVisibility(View.GONE);
            activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }
}
