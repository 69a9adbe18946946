package cn.talvaZo.com;

import android.view.View;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class StartPanelToggleListener
    implements android.view.View.OnClickListener
{

    final ChongFaHuoYuanActivity activity;

    /**
     * Toggles originProvinceGrid, whose paired button is originCityButton. Opening it hides the
     * city and district grids and resets their buttons.
     */
    @Override
    public void onClick(View view)
    {
        if (!activity.originProvinceGrid.isShown())
        {
            activity.originProvinceGrid.setVisibility(0);
            activity.originCityButton.setBackgroundResource(0x7f020071);
            activity.originCityGrid.setVisibility(8);
            activity.originDistrictButton.setBackgroundResource(0x7f020070);
            activity.originDistrictGrid.setVisibility(8);
            activity.originTownButton.setBackgroundResource(0x7f020070);
        } else
        {
            activity.originProvinceGrid.setVisibility(8);
            activity.originCityButton.setBackgroundResource(0x7f020070);
        }
    }

    StartPanelToggleListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
