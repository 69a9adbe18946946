/*
 * Dialog confirm handler that works through the activity held by its ProvinceToggleListener2
 * owner. It returns the origin picker to the province step by showing the province grid with a
 * highlighted tab and hiding the city and district grids with plain tabs.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class ZhuanXianTabDialogListener implements DialogInterface.OnClickListener {
    ZhuanXianTabDialogListener(ProvinceToggleListener2 listener) {
        owner = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
    	  owner.activity.fromProvinceGrid.setVisibility(View.VISIBLE);
          owner.activity.fromProvinceButton
                  .setBackgroundResource(R.drawable.tab_bg_selected);
          owner.activity.fromCityGrid.setVisibility(View.GONE);
          owner.activity.fromCityButton.setBackgroundResource(R.drawable.tab_bg);
          owner.activity.fromDistrictGrid.setVisibility(View.GONE);
          owner.activity.fromDistrictButton
                  .setBackgroundResource(R.drawable.tab_bg);
    }

     final ProvinceToggleListener2 owner;
}
