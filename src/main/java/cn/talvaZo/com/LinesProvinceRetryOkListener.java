/*
 * Handles OK on the dialog that LinesDistrictClickListener shows when neither province nor city is
 * chosen, reaching the activity through that listener. It opens the start province grid, closes
 * the city and county grids, and marks only the province button active.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

    class LinesProvinceRetryOkListener
    implements android.content.DialogInterface.OnClickListener
{

    public void onClick(DialogInterface dialoginterface, int i)
    {
        owner.activity.provinceGrid.setVisibility(View.VISIBLE);
        owner.activity.provinceButton.setBackgroundResource(R.drawable.btn_place_active);
        owner.activity.cityGrid.setVisibility(View.GONE);
        owner.activity.cityButton.setBackgroundResource(R.drawable.btn_place_normal);
        owner.activity.countyGrid.setVisibility(View.GONE);
        owner.activity.countyButton.setBackgroundResource(R.drawable.btn_place_normal);
    }

    final LinesDistrictClickListener owner;

    LinesProvinceRetryOkListener(LinesDistrictClickListener linesdistrictclicklistener)
    {
        super();
        owner = linesdistrictclicklistener;
    }
}
