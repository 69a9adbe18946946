/*
 * Confirm-button handler for the province warning of StartDistrictPanelClickListener, which is
 * raised when neither a province nor a city is chosen. It opens originProvinceGrid with
 * originCityButton active, and closes the city and district grids with their buttons reset. Its
 * effect matches StartCityDialogListener's.
 */
package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class StartDistrictProvinceDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final StartDistrictPanelClickListener listener;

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

    StartDistrictProvinceDialogListener(StartDistrictPanelClickListener listener)
    {
        this.listener = listener;
    }
}
