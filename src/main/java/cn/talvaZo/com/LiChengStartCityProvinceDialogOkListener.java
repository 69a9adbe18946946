package cn.talvaZo.com;

import android.content.DialogInterface;

 /**
  * OK on the "no province chosen" dialog from the start district button. It shows the start
  * province grid, hides the city and district grids, and leaves only the province button active.
  */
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
        owner.activity.startProvinceGrid.setVisibility(0);
        owner.activity.startProvinceButton.setBackgroundResource(R.drawable.bg_button_act);
        owner.activity.startCityGrid.setVisibility(8);
        owner.activity.startCityButton.setBackgroundResource(R.drawable.bg_button_nor);
        owner.activity.startDistrictGrid.setVisibility(8);
        owner.activity.startDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
    }

    final LiChengStartCityClickListener owner;
}
