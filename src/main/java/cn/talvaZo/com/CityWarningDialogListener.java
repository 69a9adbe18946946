/*
 * OK handler of the "no province chosen" dialog raised by CityPanelToggleListener. It reaches the
 * activity through that listener's parent field. It opens the province grid with the active
 * background, hides the city and county grids, and gives their buttons the normal background.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class CityWarningDialogListener implements DialogInterface.OnClickListener {
    final CityPanelToggleListener parent;

    CityWarningDialogListener(CityPanelToggleListener outer) {
        this.parent = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 打开省份选择面板
        parent.parent.fromProvinceGrid.setVisibility(View.VISIBLE);
        parent.parent.fromProvinceButton
                .setBackgroundResource(R.drawable.btn_place_active);
        // 关闭城市面板
        parent.parent.fromCityGrid.setVisibility(View.GONE);
        parent.parent.fromCityButton
                .setBackgroundResource(R.drawable.btn_place_normal);
        // 关闭区县面板
        parent.parent.fromCountyGrid.setVisibility(View.GONE);
        parent.parent.fromCountyButton
                .setBackgroundResource(R.drawable.btn_place_normal);
    }
}
