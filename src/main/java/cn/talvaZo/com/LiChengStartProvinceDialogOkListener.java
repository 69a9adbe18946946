/*
 * OK handler for the "no province chosen" dialog of LiChengStartProvinceClickListener. Through the
 * owner's activity it opens and highlights the start province grid, and hides the city and
 * district grids with unhighlighted buttons, so a province can be picked first.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

class LiChengStartProvinceDialogOkListener
        implements DialogInterface.OnClickListener
{
 
    final LiChengStartProvinceClickListener owner;

    LiChengStartProvinceDialogOkListener(LiChengStartProvinceClickListener owner)
    {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        this.owner.activity.startProvinceGrid.setVisibility(View.VISIBLE);
        this.owner.activity.startProvinceButton.setBackgroundResource(R.drawable.bg_button_act);
        this.owner.activity.startCityGrid.setVisibility(View.GONE);
        this.owner.activity.startCityButton.setBackgroundResource(R.drawable.bg_button_nor);
        this.owner.activity.startDistrictGrid.setVisibility(View.GONE);
        this.owner.activity.startDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
    }
}
