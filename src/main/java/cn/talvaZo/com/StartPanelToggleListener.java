/*
 * Toggles the origin province grid. Opening it closes the origin city and district grids and
 * resets their buttons, so the province grid is left as the only visible origin grid. Closing it
 * changes only that grid and originCityButton.
 */
package cn.talvaZo.com;

import android.view.View;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class StartPanelToggleListener
    implements android.view.View.OnClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onClick(View view)
    {
        // isShown() is also false when an ancestor view is hidden, and such a click takes the
        // opening branch.
        if (!activity.originProvinceGrid.isShown())
        {
            activity.originProvinceGrid.setVisibility(View.VISIBLE);
            activity.originCityButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.originCityGrid.setVisibility(View.GONE);
            activity.originDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.originDistrictGrid.setVisibility(View.GONE);
            activity.originTownButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else
        {
            activity.originProvinceGrid.setVisibility(View.GONE);
            activity.originCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }

    StartPanelToggleListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
