/*
 * Handles OK on the dialog that LinesCityClickListener shows when no province is chosen. It opens
 * the start province grid, closes the city and county grids, and sets the backgrounds so only the
 * province button looks active.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

    class LinesProvinceEmptyOkListener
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

    final LinesCityClickListener owner;

    LinesProvinceEmptyOkListener(LinesCityClickListener linescityclicklistener)
    {
        super();
        owner = linescityclicklistener;
    }
}
