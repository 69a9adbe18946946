/*
 * OK handler for the missing-province warning raised by CityClickListener2. It opens the province
 * grid with its tab highlighted and collapses the city and district grids, so selection restarts
 * at the province level.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class ProvinceWarningOkListener implements android.content.DialogInterface.OnClickListener {
    final CityClickListener2 listener;

    ProvinceWarningOkListener(CityClickListener2 cityclicklistener2) {
        listener = cityclicklistener2;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        listener.activity.provinceGrid.setVisibility(View.VISIBLE);
		listener.activity.provinceTab.setBackgroundResource(R.drawable.up_bg);
		listener.activity.cityGrid.setVisibility(View.GONE);
		listener.activity.cityTab.setBackgroundResource(R.drawable.tab_btn_bg);
		listener.activity.districtGrid.setVisibility(View.GONE);
		listener.activity.districtTab.setBackgroundResource(R.drawable.tab_btn_bg);
    }
}
