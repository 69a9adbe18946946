/*
 * Click handler for the origin-city button. While the province button still shows its placeholder
 * text, it shows a warning dialog whose OK button opens the province panel. Otherwise it toggles
 * the city grid, and opening the city grid also closes the province and county grids, so only one
 * of the three is open.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class CityPanelToggleListener implements View.OnClickListener {
    final LinesSettingsActivity parent;

    CityPanelToggleListener(LinesSettingsActivity outer) {
        this.parent = outer;
    }

    @Override
    public void onClick(View v) {
        // The check compares against the button's placeholder label, so it relies on
        // ProvinceSelectListener replacing that text when a province is picked.
        if (parent.fromProvinceButton.getText().equals("省份")) {
            // 未选择省份，弹出提示
            new AlertDialog.Builder(parent)
                    .setMessage("您还没有选择省份")
                    .setPositiveButton("确定",
                            new CityWarningDialogListener(this))
                    .create().show();
        } else {
            if (parent.fromCityGrid.isShown()) {
                parent.fromCityGrid.setVisibility(View.GONE);
                parent.fromCityButton
                        .setBackgroundResource(R.drawable.btn_place_normal);
            } else {
                parent.fromCityGrid.setVisibility(View.VISIBLE);
                parent.fromCityButton
                        .setBackgroundResource(R.drawable.btn_place_active);
                parent.fromProvinceGrid.setVisibility(View.GONE);
                parent.fromProvinceButton
                        .setBackgroundResource(R.drawable.btn_place_normal);
                parent.fromCountyGrid.setVisibility(View.GONE);
                parent.fromCountyButton
                        .setBackgroundResource(R.drawable.btn_place_normal);
            }
        }
    }
}
