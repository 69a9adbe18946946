/*
 * OK handler for the "no province chosen" dialog of LiChengEndProvinceClickListener. Through the
 * owner's activity it opens and highlights the destination province grid, and hides the city and
 * district grids with their buttons unhighlighted, so a province is picked first.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class LiChengEndProvinceDialogOkListener
        implements android.content.DialogInterface.OnClickListener
{

    LiChengEndProvinceDialogOkListener(LiChengEndProvinceClickListener owner)
    {
        super();
        this.owner = owner;
    }

    public void onClick(DialogInterface dialogInterface, int i)
    {
        owner.activity.destProvinceGrid.setVisibility(View.VISIBLE);
        owner.activity.destProvinceButton.setBackgroundResource(R.drawable.bg_button_act);
        owner.activity.destCityGrid.setVisibility(View.GONE);
        owner.activity.destCityButton.setBackgroundResource(R.drawable.bg_button_nor);
        owner.activity.destDistrictGrid.setVisibility(View.GONE);
        owner.activity.destDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
    }

      final LiChengEndProvinceClickListener owner;

}
