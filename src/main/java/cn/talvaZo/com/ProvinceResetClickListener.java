package cn.talvaZo.com;

import android.content.DialogInterface;

class ProvinceResetClickListener implements android.content.DialogInterface.OnClickListener {
    final RegionSelectClickListener2 listener;

    ProvinceResetClickListener(RegionSelectClickListener2 regionselectclicklistener2) {
        listener = regionselectclicklistener2;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        listener.regionActivity.provinceGrid.setVisibility(0);
        listener.regionActivity.provinceTab.setBackgroundResource(R.drawable.up);
        listener.regionActivity.cityGrid.setVisibility(8);
        listener.regionActivity.cityTab.setBackgroundResource(R.drawable.spin_city);
        listener.regionActivity.districtGrid.setVisibility(8);
        listener.regionActivity.districtTab.setBackgroundResource(R.drawable.spin_city);
    }
}
