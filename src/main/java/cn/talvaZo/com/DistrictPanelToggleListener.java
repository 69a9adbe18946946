/*
 * Click handler for the origin-county button, which checks the two higher levels before toggling
 * the county grid. If a province is chosen but no city, a dialog opens the city panel. If neither
 * province nor city is chosen, a dialog opens the province panel. In any other state, e.g. both
 * chosen, it toggles the county grid, and opening the county grid closes the other two.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class DistrictPanelToggleListener implements View.OnClickListener {
    final LinesSettingsActivity activity;

    DistrictPanelToggleListener(LinesSettingsActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onClick(View v) {
        // 情况1：省份已选 但 城市未选 → 警告：还没选择城市
        if (!activity.fromProvinceButton.getText().equals("省份")
                && activity.fromCityButton.getText().equals("城市")) {
            new AlertDialog.Builder(activity)
                    .setMessage("您还没有选择城市")
                    .setPositiveButton("确定",
                            new DistrictWarningDialogListener(this))
                    .create().show();
        }
        // 情况2：省份和城市都未选 → 警告：还没选择省份
        else if (activity.fromProvinceButton.getText().equals("省份")
                && activity.fromCityButton.getText().equals("城市")) {
            new AlertDialog.Builder(activity)
                    .setMessage("您还没有选择省份")
                    .setPositiveButton("确定",
                            new ProvinceWarningDialogListener(this))
                    .create().show();
        } else {
            // 正常切换：显示/隐藏区县面板
            if (activity.fromCountyGrid.isShown()) {
                activity.fromCountyGrid.setVisibility(View.GONE);
                activity.fromCountyButton
                        .setBackgroundResource(R.drawable.btn_place_normal);
            } else {
                activity.fromCountyGrid.setVisibility(View.VISIBLE);
                activity.fromCountyButton
                        .setBackgroundResource(R.drawable.btn_place_active);
                activity.fromProvinceGrid.setVisibility(View.GONE);
                activity.fromProvinceButton
                        .setBackgroundResource(R.drawable.btn_place_normal);
                activity.fromCityGrid.setVisibility(View.GONE);
                activity.fromCityButton
                        .setBackgroundResource(R.drawable.btn_place_normal);
            }
        }
    }
}
