/*
 * Toggles the destination province grid. Opening it also closes the city and district grids and
 * resets their buttons, so after opening, the province grid is the only destination grid visible.
 * Closing it changes only the province grid and destCityButton.
 */
package cn.talvaZo.com;

import android.view.View;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class OriginPanelToggleListener
    implements android.view.View.OnClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onClick(View view)
    {
        // isShown() is also false when an ancestor view is hidden, and such a click takes the
        // opening branch.
        if (!activity.destProvinceGrid.isShown())
        {
            activity.destProvinceGrid.setVisibility(View.VISIBLE);
            activity.destCityButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.destDistrictGrid.setVisibility(View.GONE);
            activity.destTownButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else
        {
            activity.destProvinceGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }

    OriginPanelToggleListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
