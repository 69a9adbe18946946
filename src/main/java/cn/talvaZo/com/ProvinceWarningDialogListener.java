/*
 * OK handler of the "no province chosen" dialog from DistrictPanelToggleListener. Through that
 * listener's activity it opens the province grid with the active background. It hides the city and
 * county grids with their buttons reset, sending the user back to the first level.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class ProvinceWarningDialogListener implements DialogInterface.OnClickListener {
    final DistrictPanelToggleListener parent;

    ProvinceWarningDialogListener(DistrictPanelToggleListener outer) {
        this.parent = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 打开省份选择面板
        parent.activity.fromProvinceGrid.setVisibility(View.VISIBLE);
        parent.activity.fromProvinceButton
                .setBackgroundResource(R.drawable.btn_place_active);
        // 关闭城市面板
        parent.activity.fromCityGrid.setVisibility(View.GONE);
        parent.activity.fromCityButton
                .setBackgroundResource(R.drawable.btn_place_normal);
        // 关闭区县面板
        parent.activity.fromCountyGrid.setVisibility(View.GONE);
        parent.activity.fromCountyButton
                .setBackgroundResource(R.drawable.btn_place_normal);
    }
}
