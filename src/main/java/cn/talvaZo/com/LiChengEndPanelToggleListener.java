package cn.talvaZo.com;

import android.view.View;

 /**
  * Toggles the destination province grid. Opening it hides the destination city and district grids
  * and leaves only the province button active.
  */
 class LiChengEndPanelToggleListener
        implements View.OnClickListener
{

    LiChengEndPanelToggleListener(LiChengYunJiaActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        if(!activity.destProvinceGrid.isShown())
        {
            activity.destProvinceGrid.setVisibility(0);
            activity.destProvinceButton.setBackgroundResource(R.drawable.bg_button_act);
            activity.destCityGrid.setVisibility(8);
            activity.destCityButton.setBackgroundResource(R.drawable.bg_button_nor);
            activity.destDistrictGrid.setVisibility(8);
            activity.destDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
        } else
        {
            activity.destProvinceGrid.setVisibility(8);
            activity.destProvinceButton.setBackgroundResource(R.drawable.bg_button_nor);
        }
    }

    final LiChengYunJiaActivity activity;
}
