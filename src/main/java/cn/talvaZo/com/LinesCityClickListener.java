/*
 * Toggles the start city grid, but only once a province is chosen. While the province button still
 * shows its fixed label, a dialog appears instead, and its OK listener opens the province grid.
 * Opening the city grid hides the province and county grids, and the active background marks the
 * open button.
 */
package cn.talvaZo.com;

import android.view.View;

class LinesCityClickListener
    implements android.view.View.OnClickListener
{

    LinesCityClickListener(LinesSettingsActivity linessettingsactivity)
    {
        super();
        activity = linessettingsactivity;
    }

    public void onClick(View view)
    {
        if(activity.provinceButton.getText().equals("\u7701\u4EFD"))
            (new android.app.AlertDialog.Builder(activity)).setMessage("您还没有选择省份").setPositiveButton("\u786E\u5B9A", new LinesProvinceEmptyOkListener(this)).create().show();
        else
        if(!activity.cityGrid.isShown())
        {
            activity.cityGrid.setVisibility(View.VISIBLE);
            activity.cityButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.provinceGrid.setVisibility(View.GONE);
            activity.provinceButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.countyGrid.setVisibility(View.GONE);
            activity.countyButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else
        {
            // A click while the grid is shown closes it and resets only the city button's
            // background.
            activity.cityGrid.setVisibility(View.GONE);
            activity.cityButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }

    final LinesSettingsActivity activity;
}
