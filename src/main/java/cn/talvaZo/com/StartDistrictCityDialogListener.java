/*
 * Confirm-button handler for the city warning of StartDistrictPanelClickListener. It opens the
 * origin city grid with originDistrictButton active, and hides the province and district grids,
 * resetting originCityButton and originTownButton. This is the same state
 * StartCityPanelClickListener sets when it opens the city grid.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class StartDistrictCityDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final StartDistrictPanelClickListener listener;

    // Opens the city grid after the warning is confirmed
    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        listener.activity.originCityGrid.setVisibility(View.VISIBLE);
        listener.activity.originDistrictButton.setBackgroundResource(R.drawable.btn_place_active);
        listener.activity.originProvinceGrid.setVisibility(View.GONE);
        listener.activity.originCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        listener.activity.originDistrictGrid.setVisibility(View.GONE);
        listener.activity.originTownButton.setBackgroundResource(R.drawable.btn_place_normal);
    }

    StartDistrictCityDialogListener(StartDistrictPanelClickListener listener)
    {
        this.listener = listener;
    }
}
