/*
 * OK handler for the "no city chosen" dialog of LiChengStartCityClickListener. Through the owner's
 * activity it opens and highlights the start city grid, and hides the province and district grids
 * with their buttons unhighlighted, so a city can be picked.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

 class LiChengStartCityDialogOkListener
        implements android.content.DialogInterface.OnClickListener
{

    LiChengStartCityDialogOkListener(LiChengStartCityClickListener owner)
    {
        super();
        this.owner = owner;
    }


    public void onClick(DialogInterface dialog, int which)
    {
        owner.activity.startCityGrid.setVisibility(View.VISIBLE);
        owner.activity.startCityButton.setBackgroundResource(R.drawable.bg_button_act);
        owner.activity.startProvinceGrid.setVisibility(View.GONE);
        owner.activity.startProvinceButton.setBackgroundResource(R.drawable.bg_button_nor);
        owner.activity.startDistrictGrid.setVisibility(View.GONE);
        owner.activity.startDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
    }

    final LiChengStartCityClickListener owner;
}
