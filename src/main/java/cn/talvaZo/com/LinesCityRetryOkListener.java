/*
 * Handles OK on the dialog shown when a county is requested before a city. It opens the start city
 * grid, closes the province and county grids, and switches button backgrounds to match. It reaches
 * the activity through the LinesDistrictClickListener that created it.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class LinesCityRetryOkListener
    implements android.content.DialogInterface.OnClickListener
{

    public void onClick(DialogInterface dialoginterface, int i)
    {
        owner.activity.cityGrid.setVisibility(View.VISIBLE);
        owner.activity.cityButton.setBackgroundResource(R.drawable.btn_place_active);
        owner.activity.provinceGrid.setVisibility(View.GONE);
        owner.activity.provinceButton.setBackgroundResource(R.drawable.btn_place_normal);
        owner.activity.countyGrid.setVisibility(View.GONE);
        owner.activity.countyButton.setBackgroundResource(R.drawable.btn_place_normal);
    }

    final LinesDistrictClickListener owner;

    LinesCityRetryOkListener(LinesDistrictClickListener linesdistrictclicklistener)
    {
        super();
        owner = linesdistrictclicklistener;
    }
}
