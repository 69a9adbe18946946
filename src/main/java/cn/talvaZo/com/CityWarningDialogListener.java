package cn.talvaZo.com;

import android.content.DialogInterface;

class CityWarningDialogListener implements DialogInterface.OnClickListener {
    final CityPanelToggleListener parent;

    CityWarningDialogListener(CityPanelToggleListener outer) {
        this.parent = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 打开省份选择面板
        parent.parent.fromProvinceGrid.setVisibility(0);
        parent.parent.fromProvinceButton
                .setBackgroundResource(2130837617);
        // 关闭城市面板
        parent.parent.fromCityGrid.setVisibility(8);
        parent.parent.fromCityButton
                .setBackgroundResource(2130837616);
        // 关闭区县面板
        parent.parent.fromCountyGrid.setVisibility(8);
        parent.parent.fromCountyButton
                .setBackgroundResource(2130837616);
    }
}
