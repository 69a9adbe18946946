/*
 * Toggles the start-city grid on the vehicle edit screen. It refuses until a province has been
 * chosen, and opening the city grid closes the province and district grids so only one picker
 * shows at a time.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class ProvinceToggleListener2 implements View.OnClickListener {
    final BianJiCheYuanActivity activity;

    ProvinceToggleListener2(BianJiCheYuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // While the province button still shows its placeholder text, no province has been picked,
        // so an alert is shown and the grid is left alone.
        if (activity.fromProvinceButton.getText().equals("省份")) {
            new AlertDialog.Builder(activity).setMessage("您还没有选择省份").setPositiveButton("确定", new ZhuanXianTabDialogListener(this)).create().show();
            return;
        }
        // isShown is false when the grid or any of its parents is hidden, so the first branch
        // opens it; otherwise a second tap closes it.
        if (!activity.fromCityGrid.isShown()) {
            activity.fromCityGrid.setVisibility(View.VISIBLE);
            activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.fromProvinceGrid.setVisibility(View.GONE);
            activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.fromDistrictGrid.setVisibility(View.GONE);
            // Each grid's button background follows the grid: active when open, normal when
            // closed.
            activity.fromDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else {
            activity.fromCityGrid.setVisibility(View.GONE);
            activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        }

    }
}
