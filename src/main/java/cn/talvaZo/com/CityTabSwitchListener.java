/*
 * Dialog OK handler that opens the destination province grid and closes the destination city and
 * district grids, updating the three button backgrounds to match. It reaches the activity through
 * the owning listener's activity field.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/** 对话框确认后切换到目的地省份面板的监听器 */
class CityTabSwitchListener implements DialogInterface.OnClickListener {
    final CityClickListener owner;

    CityTabSwitchListener(CityClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.destProvinceGrid.setVisibility(View.VISIBLE);
        owner.activity.destProvinceButton.setBackgroundResource(R.drawable.city_button_down);
        owner.activity.destCityGrid.setVisibility(View.GONE);
        owner.activity.destCityButton.setBackgroundResource(R.drawable.city_button_up);
        owner.activity.destDistrictGrid.setVisibility(View.GONE);
        owner.activity.destDistrictButton.setBackgroundResource(R.drawable.city_button_up);
    }
}
