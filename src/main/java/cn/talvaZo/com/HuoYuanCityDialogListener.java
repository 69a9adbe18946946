/*
 * Confirm handler for the "no city chosen" prompt raised by HuoYuanCityTabListener. It moves the
 * destination picker to the city step by showing that grid with a highlighted tab and hiding the
 * province and district grids with plain tabs.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class HuoYuanCityDialogListener implements DialogInterface.OnClickListener {
    HuoYuanCityDialogListener(HuoYuanCityTabListener listener) {
        owner = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        owner.activity.destCityGrid.setVisibility(View.VISIBLE);
        owner.activity.destCityButton
                .setBackgroundResource(R.drawable.tab_bg_selected);
        owner.activity.destProvinceGrid.setVisibility(View.GONE);
        owner.activity.destProvinceButton.setBackgroundResource(R.drawable.tab_bg);
        owner.activity.destDistrictGrid.setVisibility(View.GONE);
        owner.activity.destDistrictButton
                .setBackgroundResource(R.drawable.tab_bg);
    }

     final HuoYuanCityTabListener owner;
}
