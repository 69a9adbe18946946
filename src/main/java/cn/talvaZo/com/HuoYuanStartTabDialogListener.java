/*
 * Confirm handler for the "no province chosen" prompt from HuoYuanCityTabListener. It returns the
 * destination picker to the province step by showing that grid with its tab highlighted and hiding
 * the city and district grids.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class HuoYuanStartTabDialogListener implements android.content.DialogInterface.OnClickListener {
    HuoYuanStartTabDialogListener(HuoYuanCityTabListener listener) {
        owner = listener;
    }

    public void onClick(DialogInterface dialog, int which) {

        owner.activity.destProvinceGrid.setVisibility(View.VISIBLE);
        owner.activity.destProvinceButton
                .setBackgroundResource(R.drawable.tab_bg_selected);
        owner.activity.destCityGrid.setVisibility(View.GONE);
        owner.activity.destCityButton.setBackgroundResource(R.drawable.tab_bg);
        owner.activity.destDistrictGrid.setVisibility(View.GONE);
        owner.activity.destDistrictButton
                .setBackgroundResource(R.drawable.tab_bg);
    }

     final HuoYuanCityTabListener owner;
}
