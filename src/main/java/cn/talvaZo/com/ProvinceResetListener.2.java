/*
 * Dialog OK handler that, through the activity held by its BianJiProvinceClickListener, shows
 * provinceGrid and hides cityGrid and countyGrid.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class ProvinceResetListener implements DialogInterface.OnClickListener {
    final BianJiProvinceClickListener listener;

    ProvinceResetListener(BianJiProvinceClickListener outer) {
        listener = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 打开省份面板，关闭城市与区县面板
        listener.activity.provinceGrid.setVisibility(0);
        // Background resource ids are given as raw numbers; the province button gets a different
        // one from the city and county buttons.
        listener.activity.provinceButton.setBackgroundResource(2130837617);
        listener.activity.cityGrid.setVisibility(8);
        listener.activity.cityButton.setBackgroundResource(2130837616);
        listener.activity.countyGrid.setVisibility(8);
        listener.activity.countyButton.setBackgroundResource(2130837616);
    }
}
