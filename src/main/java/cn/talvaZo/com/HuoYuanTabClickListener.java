package cn.talvaZo.com;

import android.view.View;

/**
 * Toggles the destination province grid. Opening it hides the city and district grids, so one grid
 * shows at a time.
 */
class HuoYuanTabClickListener implements View.OnClickListener {
    HuoYuanTabClickListener(BianJiHuoYuanActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        if (!activity.toProvinceGrid.isShown()) {
            activity.toProvinceGrid.setVisibility(View.VISIBLE);
            activity.toProvinceButton
                    .setBackgroundResource(R.drawable.tab_bg_selected);
            activity.toCityGrid.setVisibility(View.GONE);
            activity.toCityButton.setBackgroundResource(R.drawable.tab_bg);
            activity.toDistrictGrid.setVisibility(View.GONE);
            activity.toDistrictButton.setBackgroundResource(R.drawable.tab_bg);
        } else {
            activity.toProvinceGrid.setVisibility(View.GONE);
            activity.toProvinceButton.setBackgroundResource(R.drawable.tab_bg);
        }
    }

    final BianJiHuoYuanActivity activity;
}
