/*
 * Confirm-button handler for the province warning raised by OriginDistrictPanelClickListener when
 * neither a province nor a city is chosen. It opens the destination province grid with
 * destCityButton active, and closes the city and district grids with their buttons reset. This
 * matches what OriginCityDialogListener does.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class OriginDistrictProvinceDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final OriginDistrictPanelClickListener listener;

    // Opens the province grid after the warning is confirmed
    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        listener.activity.destProvinceGrid.setVisibility(View.VISIBLE);
        listener.activity.destCityButton.setBackgroundResource(R.drawable.btn_place_active);
        listener.activity.destCityGrid.setVisibility(View.GONE);
        listener.activity.destDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
        listener.activity.destDistrictGrid.setVisibility(View.GONE);
        listener.activity.destTownButton.setBackgroundResource(R.drawable.btn_place_normal);
    }

    OriginDistrictProvinceDialogListener(OriginDistrictPanelClickListener listener)
    {
        this.listener = listener;
    }
}
