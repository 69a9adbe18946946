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
     * visible. The 0x7f020071 background marks the open button and 0x7f020070 the closed ones.
     */
    public void onClick(View view)
    {
        if(!activity.provinceGrid.isShown())
        {
            activity.provinceGrid.setVisibility(0);
            activity.provinceButton.setBackgroundResource(0x7f020071);
            activity.cityGrid.setVisibility(8);
            activity.cityButton.setBackgroundResource(0x7f020070);
            activity.countyGrid.setVisibility(8);
            activity.countyButton.setBackgroundResource(0x7f020070);
        } else
        {
            activity.provinceGrid.setVisibility(8);
            activity.provinceButton.setBackgroundResource(0x7f020070);
        }
    }

    final LinesSettingsActivity activity;
}
