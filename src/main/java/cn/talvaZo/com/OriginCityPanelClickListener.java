/*
 * Click handler for the destination city panel. While no province is chosen, it shows a warning
 * whose confirm button opens the province grid instead. Once a province is chosen, it toggles the
 * city grid open or shut.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class OriginCityPanelClickListener
    implements android.view.View.OnClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onClick(View view)
    {
        // While destCityButton still shows the province sentinel text, the click leads to the
        // warning dialog rather than to the city grid.
        if (activity.destCityButton.getText().equals("\u7701\u4EFD"))
        {
            (new AlertDialog.Builder(activity)).setMessage("\u60A8\u8FD8\u6CA1\u6709\u9009\u62E9\u7701\u4EFD").setPositiveButton("\u786E\u5B9A", new OriginCityDialogListener(this)).create().show();
        } else
        if (!activity.destCityGrid.isShown())
        {
            // destDistrictButton is the button paired with the city grid. All other grids close
            // and their buttons go back to R.drawable.btn_place_normal.
            activity.destCityGrid.setVisibility(View.VISIBLE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.destProvinceGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.destDistrictGrid.setVisibility(View.GONE);
            activity.destTownButton.setBackgroundResource(R.drawable.btn_place_normal);
            return;
        } else
        {
            // A second click while the city grid is visible closes the grid and resets its button.
            // The province and district grids are left as they are.
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
            return;
        }
    }

    OriginCityPanelClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
