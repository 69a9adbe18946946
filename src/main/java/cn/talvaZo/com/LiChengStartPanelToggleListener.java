/*
 * Toggles the start province grid on click. Opening it highlights its button and closes the city
 * and district grids; a click while it shows hides it and unhighlights the button.
 */
package cn.talvaZo.com;

import android.view.View;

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
            activity.startProvinceGrid.setVisibility(View.VISIBLE);
            activity.startProvinceButton.setBackgroundResource(R.drawable.bg_button_act);
            activity.startCityGrid.setVisibility(View.GONE);
            activity.startCityButton.setBackgroundResource(R.drawable.bg_button_nor);
            activity.startDistrictGrid.setVisibility(View.GONE);
            activity.startDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
        }
        else
        {
            // Only the province grid and its button change here; the other two grids stay as they
            // are.
            activity.startProvinceGrid.setVisibility(View.GONE);
            activity.startProvinceButton.setBackgroundResource(R.drawable.bg_button_nor);
        }
    }
}
