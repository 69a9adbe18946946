/*
 * OK handler of the "no city chosen" dialog from DistrictPanelToggleListener. Through that
 * listener's activity it opens the city grid with the active background. It hides the province and
 * county grids and resets their buttons to normal, so the user lands on the level still missing.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class DistrictWarningDialogListener implements DialogInterface.OnClickListener {
    final DistrictPanelToggleListener parent;

    DistrictWarningDialogListener(DistrictPanelToggleListener outer) {
        this.parent = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 打开城市选择面板
        parent.activity.fromCityGrid.setVisibility(View.VISIBLE);
        parent.activity.fromCityButton
                .setBackgroundResource(R.drawable.btn_place_active);
        // 关闭省份面板
        parent.activity.fromProvinceGrid.setVisibility(View.GONE);
        parent.activity.fromProvinceButton
                .setBackgroundResource(R.drawable.btn_place_normal);
        // 关闭区县面板
        parent.activity.fromCountyGrid.setVisibility(View.GONE);
        parent.activity.fromCountyButton
                .setBackgroundResource(R.drawable.btn_place_normal);
    }
}
