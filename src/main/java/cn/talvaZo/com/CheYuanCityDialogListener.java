/*
 * Confirm handler for the "no city chosen" prompt raised by CheYuanTabClickListener. It moves the
 * origin picker to the city step by showing the city grid with a highlighted tab and hiding the
 * province and district grids with plain tabs.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class CheYuanCityDialogListener implements DialogInterface.OnClickListener {
    CheYuanCityDialogListener(CheYuanTabClickListener listener) {
        owner = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
    	  owner.activity.fromCityGrid.setVisibility(View.VISIBLE);
          owner.activity.fromCityButton
                  .setBackgroundResource(R.drawable.tab_bg_selected);
          owner.activity.fromProvinceGrid.setVisibility(View.GONE);
          owner.activity.fromProvinceButton.setBackgroundResource(R.drawable.tab_bg);
          owner.activity.fromDistrictGrid.setVisibility(View.GONE);
          owner.activity.fromDistrictButton
                  .setBackgroundResource(R.drawable.tab_bg);
    }

     final CheYuanTabClickListener owner;
}
