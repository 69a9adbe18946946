package cn.talvaZo.com;

import android.content.DialogInterface;

class DistrictWarningDialogListener implements DialogInterface.OnClickListener {
    final DistrictPanelToggleListener parent;

    DistrictWarningDialogListener(DistrictPanelToggleListener outer) {
        this.parent = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 打开城市选择面板
        parent.activity.fromCityGrid.setVisibility(0);
        parent.activity.fromCityButton
                .setBackgroundResource(2130837617);
        // 关闭省份面板
        parent.activity.fromProvinceGrid.setVisibility(8);
        parent.activity.fromProvinceButton
                .setBackgroundResource(2130837616);
        // 关闭区县面板
        parent.activity.fromCountyGrid.setVisibility(8);
        parent.activity.fromCountyButton
                .setBackgroundResource(2130837616);
    }
}
