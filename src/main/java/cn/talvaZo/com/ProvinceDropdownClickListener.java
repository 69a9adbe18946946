/*
 * Handles a tap on the start city button. If no province is chosen, the province button still
 * reads 省份 and a prompt appears whose OK opens the province grid. Otherwise the tap toggles the
 * city grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/** 点击出发地城市下拉框时切换面板的监听器 */
class ProvinceDropdownClickListener implements View.OnClickListener {
    final HuoYuanSouSuoActivity activity;

    ProvinceDropdownClickListener(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.startProvinceButton.getText().equals("省份")) {
            // 弹出提示框
            new AlertDialog.Builder(activity).setMessage("您还没有选择省份")
                    .setPositiveButton("确定", new ProvinceMissingDialogOkListener(this))
                    .create().show();
        } else if (!activity.startCityGrid.isShown()) {
            // Opening the city grid closes the province and district grids, so only one start
            // panel shows at a time.
            activity.startCityGrid.setVisibility(View.VISIBLE);
            activity.startCityButton.setBackgroundResource(R.drawable.city_button_down);
            activity.startProvinceGrid.setVisibility(View.GONE);
            activity.startProvinceButton.setBackgroundResource(R.drawable.city_button_up);
            activity.startDistrictGrid.setVisibility(View.GONE);
            activity.startDistrictButton.setBackgroundResource(R.drawable.city_button_up);
        } else {
            // A tap while the grid is open only closes it and resets this button's background.
            activity.startCityGrid.setVisibility(View.GONE);
            activity.startCityButton.setBackgroundResource(R.drawable.city_button_up);
        }
    }
}
