/*
 * Runs on OK in the city-missing dialog shown by CityDropdownClickListener. It opens the start
 * city grid, closes the province and district grids and sets each button background to match, so
 * the user can pick the missing city.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/** 城市未填提示框"确定"按钮的监听器，切换到城市面板 */
class CityMissingDialogOkListener implements DialogInterface.OnClickListener {
    final CityDropdownClickListener owner;

    CityMissingDialogOkListener(CityDropdownClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.startCityGrid.setVisibility(View.VISIBLE);
        owner.activity.startCityButton.setBackgroundResource(R.drawable.city_button_down);
        owner.activity.startProvinceGrid.setVisibility(View.GONE);
        owner.activity.startProvinceButton.setBackgroundResource(R.drawable.city_button_up);
        owner.activity.startDistrictGrid.setVisibility(View.GONE);
        owner.activity.startDistrictButton.setBackgroundResource(R.drawable.city_button_up);
    }
}
