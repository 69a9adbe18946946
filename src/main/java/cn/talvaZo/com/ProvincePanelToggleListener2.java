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
            activity.fromProvinceGrid.setVisibility(0);
            activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.fromCityGrid.setVisibility(8);
            activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.fromCountyGrid.setVisibility(8);
            activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else {
            activity.fromProvinceGrid.setVisibility(8);
            activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }
}
