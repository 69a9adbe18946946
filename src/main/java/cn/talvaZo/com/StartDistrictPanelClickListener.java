/*
 * Click handler for the origin district panel. It checks the sentinel texts on originCityButton
 * and originDistrictButton. A missing city and a missing province each raise their own warning
 * dialog, and only otherwise is the district grid toggled. It does the same work as
 * OriginDistrictPanelClickListener, but on the origin fields.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class StartDistrictPanelClickListener
    implements android.view.View.OnClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onClick(View view)
    {
        // Example: a province is chosen but the city button still shows its sentinel, so the city
        // warning appears. If both buttons show their sentinels, the province warning appears
        // instead.
        if (!activity.originCityButton.getText().equals("\u7701\u4EFD") && activity.originDistrictButton.getText().equals("\u57CE\u5E02"))
        {
            (new AlertDialog.Builder(activity)).setMessage("\u60A8\u8FD8\u6CA1\u6709\u9009\u62E9\u57CE\u5E02").setPositiveButton("\u786E\u5B9A", new StartDistrictCityDialogListener(this)).create().show();
        } else
        if (activity.originCityButton.getText().equals("\u7701\u4EFD") && activity.originDistrictButton.getText().equals("\u57CE\u5E02"))
        {
            (new AlertDialog.Builder(activity)).setMessage("\u60A8\u8FD8\u6CA1\u6709\u9009\u62E9\u7701\u4EFD").setPositiveButton("\u786E\u5B9A", new StartDistrictProvinceDialogListener(this)).create().show();
        } else
        if (!activity.originDistrictGrid.isShown())
        {
            // This branch is also reached when the province sentinel shows but the city text does
            // not. In that case the grid opens with no warning.
            activity.originDistrictGrid.setVisibility(View.VISIBLE);
            activity.originTownButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.originProvinceGrid.setVisibility(View.GONE);
            activity.originCityButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.originCityGrid.setVisibility(View.GONE);
            activity.originDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
            return;
        } else
        {
            // A second click closes the district grid and resets originTownButton.
            activity.originDistrictGrid.setVisibility(View.GONE);
            activity.originTownButton.setBackgroundResource(R.drawable.btn_place_normal);
            return;
        }
    }

    StartDistrictPanelClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
