/*
 * Click handler for the destination province tab, the first step of the picker, so it needs no
 * earlier choice. A hidden province grid opens with its tab highlighted and the city and district
 * grids hidden, while a visible one closes.
 */
package cn.talvaZo.com;

import android.view.View;

class HuoYuanTabClickListener implements View.OnClickListener {
    HuoYuanTabClickListener(BianJiHuoYuanActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        if (!activity.destProvinceGrid.isShown()) {
            activity.destProvinceGrid.setVisibility(View.VISIBLE);
            activity.destProvinceButton
                    .setBackgroundResource(R.drawable.tab_bg_selected);
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.tab_bg);
            activity.destDistrictGrid.setVisibility(View.GONE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.tab_bg);
        } else {
            activity.destProvinceGrid.setVisibility(View.GONE);
            activity.destProvinceButton.setBackgroundResource(R.drawable.tab_bg);
        }
    }

    final BianJiHuoYuanActivity activity;
}
