package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Confirming the missing-province alert opens the destination province grid alone and marks its
 * tab selected.
 */
class HuoYuanProvinceDialogListener implements DialogInterface.OnClickListener {
    HuoYuanProvinceDialogListener(HuoYuanProvinceTabListener listener) {
        owner = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
    	  owner.activity.toProvinceGrid.setVisibility(View.VISIBLE);
          owner.activity.toProvinceButton
                  .setBackgroundResource(R.drawable.tab_bg_selected);
          owner.activity.toCityGrid.setVisibility(View.GONE);
          owner.activity.toCityButton.setBackgroundResource(R.drawable.tab_bg);
          owner.activity.toDistrictGrid.setVisibility(View.GONE);
          owner.activity.toDistrictButton
                  .setBackgroundResource(R.drawable.tab_bg);
    }

     final HuoYuanProvinceTabListener owner;
}
