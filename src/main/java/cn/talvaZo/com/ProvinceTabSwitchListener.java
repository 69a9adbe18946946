/*
 * Dialog OK handler that opens the destination city grid and closes the destination province and
 * district grids, setting each button background to match. The activity is reached through the
 * owning listener.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/** 对话框确认后切换到目的地城市面板的监听器 */
class ProvinceTabSwitchListener implements DialogInterface.OnClickListener {
    final CityClickListener owner;

    ProvinceTabSwitchListener(CityClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.destCityGrid.setVisibility(View.VISIBLE);
        owner.activity.destCityButton.setBackgroundResource(R.drawable.city_button_down);
        owner.activity.destProvinceGrid.setVisibility(View.GONE);
        owner.activity.destProvinceButton.setBackgroundResource(R.drawable.city_button_up);
        owner.activity.destDistrictGrid.setVisibility(View.GONE);
        owner.activity.destDistrictButton.setBackgroundResource(R.drawable.city_button_up);
    }
}
