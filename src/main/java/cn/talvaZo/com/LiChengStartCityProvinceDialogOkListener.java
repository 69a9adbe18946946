/*
 * OK handler for the "no province chosen" dialog of LiChengStartCityClickListener. It opens and
 * highlights the start province grid and hides the city and district grids with unhighlighted
 * buttons, sending the user back to pick a province before anything else.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

 class LiChengStartCityProvinceDialogOkListener
        implements android.content.DialogInterface.OnClickListener
{

    LiChengStartCityProvinceDialogOkListener(LiChengStartCityClickListener owner)
    {
        super();
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        owner.activity.startProvinceGrid.setVisibility(View.VISIBLE);
        owner.activity.startProvinceButton.setBackgroundResource(R.drawable.bg_button_act);
        owner.activity.startCityGrid.setVisibility(View.GONE);
        owner.activity.startCityButton.setBackgroundResource(R.drawable.bg_button_nor);
        owner.activity.startDistrictGrid.setVisibility(View.GONE);
        owner.activity.startDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
    }

    final LiChengStartCityClickListener owner;
}
