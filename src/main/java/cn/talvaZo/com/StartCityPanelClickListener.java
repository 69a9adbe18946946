/*
 * Click handler for the origin city panel. While originCityButton shows the province sentinel
 * text, it shows a warning whose confirm button opens the province grid. Otherwise it toggles the
 * origin city grid. It does the same work as OriginCityPanelClickListener, but on the origin
 * fields.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class StartCityPanelClickListener
    implements android.view.View.OnClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onClick(View view)
    {
        if (activity.originCityButton.getText().equals("\u7701\u4EFD"))
        {
            (new AlertDialog.Builder(activity)).setMessage("\u60A8\u8FD8\u6CA1\u6709\u9009\u62E9\u7701\u4EFD").setPositiveButton("\u786E\u5B9A", new StartCityDialogListener(this)).create().show();
        } else
        if (!activity.originCityGrid.isShown())
        {
            // Opening the city grid closes the province and district grids, leaving only one
            // origin grid visible. originDistrictButton is the button that tracks the city grid's
            // state.
            activity.originCityGrid.setVisibility(View.VISIBLE);
            activity.originDistrictButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.originProvinceGrid.setVisibility(View.GONE);
            activity.originCityButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.originDistrictGrid.setVisibility(View.GONE);
            activity.originTownButton.setBackgroundResource(R.drawable.btn_place_normal);
            return;
        } else
        {
            activity.originCityGrid.setVisibility(View.GONE);
            activity.originDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
            return;
        }
    }

    StartCityPanelClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
