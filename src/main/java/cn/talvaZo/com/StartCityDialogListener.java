/*
 * Confirm-button handler for StartCityPanelClickListener's warning. It moves the origin picker to
 * the province level by showing originProvinceGrid with originCityButton active, and hides the
 * city and district grids with their buttons reset. It reaches the activity through the panel
 * listener's activity field.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class StartCityDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final StartCityPanelClickListener listener;

    // Opens the province grid after the warning is confirmed
    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        listener.activity.originProvinceGrid.setVisibility(View.VISIBLE);
        listener.activity.originCityButton.setBackgroundResource(R.drawable.btn_place_active);
        listener.activity.originCityGrid.setVisibility(View.GONE);
        listener.activity.originDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
        listener.activity.originDistrictGrid.setVisibility(View.GONE);
        listener.activity.originTownButton.setBackgroundResource(R.drawable.btn_place_normal);
    }

    StartCityDialogListener(StartCityPanelClickListener listener)
    {
        this.listener = listener;
    }
}
