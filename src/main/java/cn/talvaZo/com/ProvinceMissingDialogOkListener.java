/*
 * OK handler for the province-missing prompt from ProvinceDropdownClickListener. It opens the
 * start province grid, closes the city and district grids and sets each button background to
 * match, so the user picks a province first.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/** 省份未填提示框"确定"按钮的监听器，切换到省份面板 */
class ProvinceMissingDialogOkListener implements DialogInterface.OnClickListener {
    final ProvinceDropdownClickListener owner;

    ProvinceMissingDialogOkListener(ProvinceDropdownClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.startProvinceGrid.setVisibility(View.VISIBLE);
        owner.activity.startProvinceButton.setBackgroundResource(R.drawable.city_button_down);
        owner.activity.startCityGrid.setVisibility(View.GONE);
        owner.activity.startCityButton.setBackgroundResource(R.drawable.city_button_up);
        owner.activity.startDistrictGrid.setVisibility(View.GONE);
        owner.activity.startDistrictButton.setBackgroundResource(R.drawable.city_button_up);
    }
}
