/*
 * Confirm-button handler for the warning raised by OriginCityPanelClickListener. It moves the
 * destination picker to the province level by showing the province grid with destCityButton active
 * and hiding the city and district grids with their buttons reset. It reaches the activity through
 * the panel listener's activity field.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class OriginCityDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final OriginCityPanelClickListener listener;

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

    OriginCityDialogListener(OriginCityPanelClickListener listener)
    {
        this.listener = listener;
    }
}
