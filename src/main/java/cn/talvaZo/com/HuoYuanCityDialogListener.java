package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Confirming the missing-city alert opens the destination city grid alone and marks its tab
 * selected.
 */
class HuoYuanCityDialogListener implements DialogInterface.OnClickListener {
    HuoYuanCityDialogListener(HuoYuanCityTabListener listener) {
        owner = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        owner.activity.toCityGrid.setVisibility(View.VISIBLE);
        owner.activity.toCityButton
                .setBackgroundResource(R.drawable.tab_bg_selected);
        owner.activity.toProvinceGrid.setVisibility(View.GONE);
        owner.activity.toProvinceButton.setBackgroundResource(R.drawable.tab_bg);
        owner.activity.toDistrictGrid.setVisibility(View.GONE);
        owner.activity.toDistrictButton
                .setBackgroundResource(R.drawable.tab_bg);
    }

     final HuoYuanCityTabListener owner;
}
