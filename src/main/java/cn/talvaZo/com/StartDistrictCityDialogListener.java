package cn.talvaZo.com;

import android.content.DialogInterface;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class StartDistrictCityDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * Reaches the activity through the panel listener that created the dialog.
     */
    final StartDistrictPanelClickListener listener;

    // Opens the city grid after the warning is confirmed
    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // Matches the opened-city state of StartCityPanelClickListener, so a city is picked before
        // districts open.
        listener.activity.originCityGrid.setVisibility(0);
        listener.activity.originDistrictButton.setBackgroundResource(R.drawable.btn_place_active);
        listener.activity.originProvinceGrid.setVisibility(8);
        listener.activity.originCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        listener.activity.originDistrictGrid.setVisibility(8);
        listener.activity.originTownButton.setBackgroundResource(R.drawable.btn_place_normal);
    }

    StartDistrictCityDialogListener(StartDistrictPanelClickListener listener)
    {
        this.listener = listener;
    }
}
