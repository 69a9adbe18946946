/*
 * Click handler for the destination district panel, which needs a province and a city chosen
 * first. Depending on which sentinel texts destCityButton and destDistrictButton still show, it
 * raises one of two warning dialogs or toggles the district grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class OriginDistrictPanelClickListener
    implements android.view.View.OnClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onClick(View view)
    {
        // Example: a province is chosen but the city button still shows its sentinel, so the city
        // warning appears. If both buttons show their sentinels, the province warning below
        // appears instead.
        if (!activity.destCityButton.getText().equals("\u7701\u4EFD") && activity.destDistrictButton.getText().equals("\u57CE\u5E02"))
        {
            (new AlertDialog.Builder(activity)).setMessage("\u60A8\u8FD8\u6CA1\u6709\u9009\u62E9\u57CE\u5E02").setPositiveButton("\u786E\u5B9A", new OriginDistrictCityDialogListener(this)).create().show();
        } else
        if (activity.destCityButton.getText().equals("\u7701\u4EFD") && activity.destDistrictButton.getText().equals("\u57CE\u5E02"))
        {
            (new AlertDialog.Builder(activity)).setMessage("\u60A8\u8FD8\u6CA1\u6709\u9009\u62E9\u7701\u4EFD").setPositiveButton("\u786E\u5B9A", new OriginDistrictProvinceDialogListener(this)).create().show();
        } else
        if (!activity.destDistrictGrid.isShown())
        {
            // This branch is also reached when the province sentinel shows but the city text does
            // not. In that case the grid opens with no warning. Opening it closes the province and
            // city grids.
            activity.destDistrictGrid.setVisibility(View.VISIBLE);
            activity.destTownButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.destProvinceGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
            return;
        } else
        {
            // A second click closes the district grid and resets destTownButton.
            activity.destDistrictGrid.setVisibility(View.GONE);
            activity.destTownButton.setBackgroundResource(R.drawable.btn_place_normal);
            return;
        }
    }

    OriginDistrictPanelClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
