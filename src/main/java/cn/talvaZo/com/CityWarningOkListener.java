/*
 * OK handler for the missing-city warning raised by CityClickListener2. It opens the city grid
 * with its tab highlighted and collapses the province and district grids, steering the user to the
 * choice still needed.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class CityWarningOkListener implements android.content.DialogInterface.OnClickListener {
    final CityClickListener2 listener;

    CityWarningOkListener(CityClickListener2 cityclicklistener2) {
        listener = cityclicklistener2;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        listener.activity.cityGrid.setVisibility(View.VISIBLE);
		listener.activity.cityTab.setBackgroundResource(R.drawable.up_bg);
		listener.activity.provinceGrid.setVisibility(View.GONE);
		listener.activity.provinceTab.setBackgroundResource(R.drawable.tab_btn_bg);
		listener.activity.districtGrid.setVisibility(View.GONE);
		listener.activity.districtTab.setBackgroundResource(R.drawable.tab_btn_bg);
    }
}
