/*
 * OK handler for the "no city chosen" dialog raised by LiChengProvinceClickListener. It opens the
 * destination city grid and highlights its button, and hides and unhighlights the province and
 * district grids, so a city can be picked before a district.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class LiChengCityDialogOkListener
        implements DialogInterface.OnClickListener
{
   final LiChengProvinceClickListener owner;

    LiChengCityDialogOkListener(LiChengProvinceClickListener owner)
    {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        this.owner.activity.destCityGrid.setVisibility(View.VISIBLE);
        this.owner.activity.destCityButton.setBackgroundResource(R.drawable.bg_button_act);
        this.owner.activity.destProvinceGrid.setVisibility(View.GONE);
        this.owner.activity.destProvinceButton.setBackgroundResource(R.drawable.bg_button_nor);
        this.owner.activity.destDistrictGrid.setVisibility(View.GONE);
        this.owner.activity.destDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
    }
}
