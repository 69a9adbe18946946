package cn.talvaZo.com;

import android.view.View;

class LinesProvinceToggleListener
    implements android.view.View.OnClickListener
{

    LinesProvinceToggleListener(LinesSettingsActivity linessettingsactivity)
    {
        super();
        activity = linessettingsactivity;
    }

    /**
     * Toggles the province grid. Opening it closes the city and county grids, so at most one is
     * visible. The R.drawable.btn_place_active background marks the open button and R.drawable.btn_place_normal the closed ones.
     */
    public void onClick(View view)
    {
        if(!activity.provinceGrid.isShown())
        {
            activity.provinceGrid.setVisibility(View.VISIBLE);
            activity.provinceButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.cityGrid.setVisibility(View.GONE);
            activity.cityButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.countyGrid.setVisibility(View.GONE);
            activity.countyButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else
        {
            activity.provinceGrid.setVisibility(View.GONE);
            activity.provinceButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }

    final LinesSettingsActivity activity;
}
