/*
 * Handles OK on the dialog that LingDanDistrictClickListener shows when a destination province is
 * chosen but no city. It opens the destination city grid, closes the province and county grids,
 * and makes only the city button's background active.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class LingDanCityRetryOkListener
    implements android.content.DialogInterface.OnClickListener
{

    public void onClick(DialogInterface dialoginterface, int i)
    {
        owner.activity.destCityGrid.setVisibility(View.VISIBLE);
        owner.activity.destCityButton.setBackgroundResource(R.drawable.btn_place_active);
        owner.activity.destProvinceGrid.setVisibility(View.GONE);
        owner.activity.destProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
        owner.activity.destCountyGrid.setVisibility(View.GONE);
        owner.activity.destCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
    }

    final LingDanDistrictClickListener owner;

    LingDanCityRetryOkListener(LingDanDistrictClickListener lingdandistrictclicklistener)
    {
        super();
        owner = lingdandistrictclicklistener;
    }
}
