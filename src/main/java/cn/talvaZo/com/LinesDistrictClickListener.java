/*
 * Toggles the start county grid after checking that the province and city levels are chosen. The
 * checks read the button labels. A province without a city brings a dialog whose OK opens the city
 * grid. Neither province nor city brings a dialog whose OK opens the province grid. Otherwise the
 * county grid opens with the other two closed, or closes if it is already shown.
 */
package cn.talvaZo.com;

import android.view.View;

class LinesDistrictClickListener
    implements android.view.View.OnClickListener
{

    LinesDistrictClickListener(LinesSettingsActivity linessettingsactivity)
    {
        super();
        activity = linessettingsactivity;
    }

    public void onClick(View view)
    {
        // For example, after a province pick the city button is reset to its fixed label, so a
        // county click before any city pick meets this first test.
        if(!activity.provinceButton.getText().equals("\u7701\u4EFD") && activity.cityButton.getText().equals("\u57CE\u5E02"))
            (new android.app.AlertDialog.Builder(activity)).setMessage("您还没有选择城市").setPositiveButton("\u786E\u5B9A", new LinesCityRetryOkListener(this)).create().show();
        else
        if(activity.provinceButton.getText().equals("\u7701\u4EFD") && activity.cityButton.getText().equals("\u57CE\u5E02"))
            (new android.app.AlertDialog.Builder(activity)).setMessage("您还没有选择省份").setPositiveButton("\u786E\u5B9A", new LinesProvinceRetryOkListener(this)).create().show();
        else
        if(!activity.countyGrid.isShown())
        {
            activity.countyGrid.setVisibility(View.VISIBLE);
            activity.countyButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.provinceGrid.setVisibility(View.GONE);
            activity.provinceButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.cityGrid.setVisibility(View.GONE);
            activity.cityButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else
        {
            // Only the county button's background is reset here; the other buttons keep theirs.
            activity.countyGrid.setVisibility(View.GONE);
            activity.countyButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }

    final LinesSettingsActivity activity;
}
