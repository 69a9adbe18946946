package cn.talvaZo.com;

import android.content.DialogInterface;

    class LingDanProvinceRetryOkListener
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * Same layout as LingDanProvinceEmptyOkListener, reached from the county button when neither
     * province nor city is chosen.
     */
    public void onClick(DialogInterface dialoginterface, int i)
    {
        owner.activity.destProvinceGrid.setVisibility(0);
        owner.activity.destProvinceButton.setBackgroundResource(R.drawable.btn_place_active);
        owner.activity.destCityGrid.setVisibility(8);
        owner.activity.destCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        owner.activity.destCountyGrid.setVisibility(8);
        owner.activity.destCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
    }

    final LingDanDistrictClickListener owner;

    LingDanProvinceRetryOkListener(LingDanDistrictClickListener lingdandistrictclicklistener)
    {
        super();
        owner = lingdandistrictclicklistener;
    }
}
