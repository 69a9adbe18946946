package cn.talvaZo.com;

import android.content.DialogInterface;

class ProvinceResetClickListener implements android.content.DialogInterface.OnClickListener {
    final RegionSelectClickListener2 listener;

    ProvinceResetClickListener(RegionSelectClickListener2 regionselectclicklistener2) {
        listener = regionselectclicklistener2;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        listener.activity.provinceGrid.setVisibility(0);
        listener.activity.provinceTab.setBackgroundResource(0x7f02004e);
        listener.activity.cityGrid.setVisibility(8);
        listener.activity.cityTab.setBackgroundResource(0x7f02011f);
        listener.activity.districtGrid.setVisibility(8);
        listener.activity.districtTab.setBackgroundResource(0x7f02011f);
    }
}
