/*
 * OK handler for the "no province chosen" dialog of LiChengProvinceClickListener. It shows and
 * highlights the destination province grid and hides the city and district grids with plain
 * buttons, leading back to the first step of the choice.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class LiChengProvinceDialogOkListener
        implements DialogInterface.OnClickListener
{
    final LiChengProvinceClickListener owner;

    LiChengProvinceDialogOkListener(LiChengProvinceClickListener owner)
    {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        this.owner.activity.destProvinceGrid.setVisibility(View.VISIBLE);
        this.owner.activity.destProvinceButton.setBackgroundResource(R.drawable.bg_button_act);
        this.owner.activity.destCityGrid.setVisibility(View.GONE);
        this.owner.activity.destCityButton.setBackgroundResource(R.drawable.bg_button_nor);
        this.owner.activity.destDistrictGrid.setVisibility(View.GONE);
        this.owner.activity.destDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
    }
}
