/*
 * Handles OK on the dialog that LingDanDistrictClickListener shows when neither destination
 * province nor city is chosen. It opens the destination province grid, closes the destination city
 * and county grids, and makes only the province button active.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

    class LingDanProvinceRetryOkListener
    implements android.content.DialogInterface.OnClickListener
{

    public void onClick(DialogInterface dialoginterface, int i)
    {
        owner.activity.destProvinceGrid.setVisibility(View.VISIBLE);
        owner.activity.destProvinceButton.setBackgroundResource(R.drawable.btn_place_active);
        owner.activity.destCityGrid.setVisibility(View.GONE);
        owner.activity.destCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        owner.activity.destCountyGrid.setVisibility(View.GONE);
        owner.activity.destCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
    }

    final LingDanDistrictClickListener owner;

    LingDanProvinceRetryOkListener(LingDanDistrictClickListener lingdandistrictclicklistener)
    {
        super();
        owner = lingdandistrictclicklistener;
    }
}
