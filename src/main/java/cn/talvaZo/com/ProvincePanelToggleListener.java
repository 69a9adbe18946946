/*
 * Toggles the start province grid on each tap of its button. Opening the grid closes the city and
 * district grids, so only one start panel is visible. Unlike the city and district buttons, this
 * one needs no earlier choice.
 */
package cn.talvaZo.com;

import android.view.View;

/** 点击出发地省份下拉框时切换面板的监听器 */
class ProvincePanelToggleListener implements View.OnClickListener {
    final HuoYuanSouSuoActivity activity;

    ProvincePanelToggleListener(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // isShown is also false when a parent view is hidden, and in that case a tap opens the
        // grid.
        if (!activity.startProvinceGrid.isShown()) {
            activity.startProvinceGrid.setVisibility(View.VISIBLE);
            activity.startProvinceButton.setBackgroundResource(R.drawable.city_button_down);
            activity.startCityGrid.setVisibility(View.GONE);
            activity.startCityButton.setBackgroundResource(R.drawable.city_button_up);
            activity.startDistrictGrid.setVisibility(View.GONE);
            activity.startDistrictButton.setBackgroundResource(R.drawable.city_button_up);
        } else {
            activity.startProvinceGrid.setVisibility(View.GONE);
            activity.startProvinceButton.setBackgroundResource(R.drawable.city_button_up);
        }
    }
}
