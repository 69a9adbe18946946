/*
 * Handles a tap on the start district button. It checks that a province and a city are chosen,
 * judged by whether the buttons still show the placeholder texts 省份 and 城市. When both are chosen,
 * it toggles the district grid and hides the province and city grids, so at most one start panel
 * is open.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/** 点击出发地区县下拉框时切换面板的监听器 */
class CityDropdownClickListener implements View.OnClickListener {
    final HuoYuanSouSuoActivity activity;

    CityDropdownClickListener(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The OK button of each dialog opens the grid for the missing level. When the province
        // reads 省份 but the city does not, neither dialog shows and the grid toggles.
        if (!activity.startProvinceButton.getText().equals("省份") && activity.startCityButton.getText().equals("城市")) {
            // 城市未填，但省份已选择
            new AlertDialog.Builder(activity).setMessage("您还没有选择城市")
                    .setPositiveButton("确定", new CityMissingDialogOkListener(this))
                    .create().show();
        } else if (activity.startProvinceButton.getText().equals("省份") && activity.startCityButton.getText().equals("城市")) {
            // 省份和城市都未填
            new AlertDialog.Builder(activity).setMessage("您还没有选择省份")
                    .setPositiveButton("确定", new ProvinceMissingOkListener(this))
                    .create().show();
        } else if (!activity.startDistrictGrid.isShown()) {
            // Opening the district grid closes the other two and sets each button's background to
            // match the state of its grid.
            activity.startDistrictGrid.setVisibility(View.VISIBLE);
            activity.startDistrictButton.setBackgroundResource(R.drawable.city_button_down);
            activity.startProvinceGrid.setVisibility(View.GONE);
            activity.startProvinceButton.setBackgroundResource(R.drawable.city_button_up);
            activity.startCityGrid.setVisibility(View.GONE);
            activity.startCityButton.setBackgroundResource(R.drawable.city_button_up);
        } else {
            // A tap while the grid is open only closes it.
            activity.startDistrictGrid.setVisibility(View.GONE);
            activity.startDistrictButton.setBackgroundResource(R.drawable.city_button_up);
        }
    }
}
