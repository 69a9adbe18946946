/*
 * Dialog OK handler tied to RegionSelectClickListener2. It opens the province grid of that
 * listener's regionActivity, with the up background on its tab, and collapses the city and
 * district grids. Their tabs return to the spin_city background, so the user starts again from the
 * province.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class ProvinceResetClickListener implements android.content.DialogInterface.OnClickListener {
    final RegionSelectClickListener2 listener;

    ProvinceResetClickListener(RegionSelectClickListener2 regionselectclicklistener2) {
        listener = regionselectclicklistener2;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        listener.regionActivity.provinceGrid.setVisibility(View.VISIBLE);
        listener.regionActivity.provinceTab.setBackgroundResource(R.drawable.up);
        listener.regionActivity.cityGrid.setVisibility(View.GONE);
        listener.regionActivity.cityTab.setBackgroundResource(R.drawable.spin_city);
        listener.regionActivity.districtGrid.setVisibility(View.GONE);
        listener.regionActivity.districtTab.setBackgroundResource(R.drawable.spin_city);
    }
}
