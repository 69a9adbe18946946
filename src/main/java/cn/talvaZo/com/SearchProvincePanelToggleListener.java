/*
 * Toggles the destination province grid on each tap. Opening the grid closes the destination city
 * and district grids and sets every button background to match, so at most one destination panel
 * is open. A tap on the open grid only closes it.
 */
package cn.talvaZo.com;

import android.view.View;

/** 点击目的地省份下拉框时切换面板的监听器 */
class SearchProvincePanelToggleListener implements View.OnClickListener {
    final HuoYuanSouSuoActivity activity;

    SearchProvincePanelToggleListener(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.destProvinceGrid.isShown()) {
            activity.destProvinceGrid.setVisibility(View.VISIBLE);
            activity.destProvinceButton.setBackgroundResource(R.drawable.city_button_down);
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.city_button_up);
            activity.destDistrictGrid.setVisibility(View.GONE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.city_button_up);
        } else {
            activity.destProvinceGrid.setVisibility(View.GONE);
            activity.destProvinceButton.setBackgroundResource(R.drawable.city_button_up);
        }
    }
}
