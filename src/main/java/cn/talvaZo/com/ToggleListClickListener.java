/*
 * Toggles the destination province grid and, unlike the origin county toggle, needs no earlier
 * choice. If the grid is not showing, it opens with an active button and the destination city and
 * county grids close; otherwise it just closes. isShown is also false when an ancestor is hidden,
 * so in that case a tap opens the grid.
 */
package cn.talvaZo.com;

import android.view.View;

class ToggleListClickListener implements View.OnClickListener {
    final LingDanZhuanXianActivity activity;

    ToggleListClickListener(LingDanZhuanXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(!this.activity.destProvinceGrid.isShown()) {
            this.activity.destProvinceGrid.setVisibility(View.VISIBLE);
            this.activity.destProvinceButton.setBackgroundResource(R.drawable.btn_place_active);
            this.activity.destCityGrid.setVisibility(View.GONE);
            this.activity.destCityButton.setBackgroundResource(R.drawable.btn_place_normal);
            this.activity.destCountyGrid.setVisibility(View.GONE);
            this.activity.destCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else {
            this.activity.destProvinceGrid.setVisibility(View.GONE);
            this.activity.destProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
        }

    }
}
