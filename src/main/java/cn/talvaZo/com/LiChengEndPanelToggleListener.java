/*
 * Toggles the destination province grid on click. Opening it highlights the province button and
 * closes the city and district grids; a second click hides it and unhighlights the button.
 */
package cn.talvaZo.com;

import android.view.View;

 class LiChengEndPanelToggleListener
        implements View.OnClickListener
{

    LiChengEndPanelToggleListener(LiChengYunJiaActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // isShown() is also false when a parent view is hidden, not only when this grid itself is
        // GONE.
        if(!activity.destProvinceGrid.isShown())
        {
            activity.destProvinceGrid.setVisibility(View.VISIBLE);
            activity.destProvinceButton.setBackgroundResource(R.drawable.bg_button_act);
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.bg_button_nor);
            activity.destDistrictGrid.setVisibility(View.GONE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
        } else
        {
            activity.destProvinceGrid.setVisibility(View.GONE);
            activity.destProvinceButton.setBackgroundResource(R.drawable.bg_button_nor);
        }
    }

    final LiChengYunJiaActivity activity;
}
