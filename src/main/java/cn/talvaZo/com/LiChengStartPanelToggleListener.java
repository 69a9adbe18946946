package cn.talvaZo.com;

import android.view.View;

/**
 * Toggles the start province grid. Opening it hides the start city and district grids and leaves
 * only the province button active.
 */
class LiChengStartPanelToggleListener
        implements View.OnClickListener
{
    final LiChengYunJiaActivity activity;

    LiChengStartPanelToggleListener(LiChengYunJiaActivity activity)
    {
        this.activity = activity;
    }


    public void onClick(View v)
    {
        if (!activity.startProvinceGrid.isShown())
        {
            activity.startProvinceGrid.setVisibility(0);
            activity.startProvinceButton.setBackgroundResource(R.drawable.bg_button_act);
            activity.startCityGrid.setVisibility(8);
            activity.startCityButton.setBackgroundResource(R.drawable.bg_button_nor);
            activity.startDistrictGrid.setVisibility(8);
            activity.startDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
        }
        else
        {
            activity.startProvinceGrid.setVisibility(8);
            activity.startProvinceButton.setBackgroundResource(R.drawable.bg_button_nor);
        }
    }
}
