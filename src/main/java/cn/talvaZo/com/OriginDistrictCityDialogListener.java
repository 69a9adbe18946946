/*
 * Confirm-button handler for the city warning raised by OriginDistrictPanelClickListener. It opens
 * the destination city grid with destDistrictButton active, and hides the province and district
 * grids with their buttons reset. This leaves the same state that the city panel reaches when it
 * opens its grid.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class OriginDistrictCityDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final OriginDistrictPanelClickListener listener;

    // Opens the city grid after the warning is confirmed
    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        listener.activity.destCityGrid.setVisibility(View.VISIBLE);
        listener.activity.destDistrictButton.setBackgroundResource(R.drawable.btn_place_active);
        listener.activity.destProvinceGrid.setVisibility(View.GONE);
        listener.activity.destCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        listener.activity.destDistrictGrid.setVisibility(View.GONE);
        listener.activity.destTownButton.setBackgroundResource(R.drawable.btn_place_normal);
    }

    OriginDistrictCityDialogListener(OriginDistrictPanelClickListener listener)
    {
        this.listener = listener;
    }
}
