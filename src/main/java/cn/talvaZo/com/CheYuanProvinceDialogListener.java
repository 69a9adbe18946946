/*
 * Confirm handler for the "no province chosen" prompt from CheYuanTabClickListener. It reopens the
 * origin picker at the province step by showing the province grid with its tab highlighted and
 * hiding the city and district grids with plain tabs.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class CheYuanProvinceDialogListener implements DialogInterface.OnClickListener {
    CheYuanProvinceDialogListener(CheYuanTabClickListener listener) {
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

     final CheYuanTabClickListener owner;
}
