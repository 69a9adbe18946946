/*
 * Toggles the destination county grid, guarded by the state of the destination province and city
 * buttons. A province without a city gives a dialog whose OK opens the city grid. Neither gives a
 * dialog whose OK opens the province grid. In other cases the county grid opens with the other two
 * closed, or closes if it is shown.
 */
package cn.talvaZo.com;

import android.view.View;

class LingDanDistrictClickListener
    implements android.view.View.OnClickListener
{

    LingDanDistrictClickListener(LingDanZhuanXianActivity lingdanzhuanxianactivity)
    {
        super();
        activity = lingdanzhuanxianactivity;
    }

    public void onClick(View view)
    {
        // For example, a destination province pick resets the city button to its fixed label, so a
        // county click before a city pick meets this first test.
        if(!activity.destProvinceButton.getText().equals("\u7701\u4EFD") && activity.destCityButton.getText().equals("\u57CE\u5E02"))
            (new android.app.AlertDialog.Builder(activity)).setMessage("您还没有选择城市").setPositiveButton("\u786E\u5B9A", new LingDanCityRetryOkListener(this)).create().show();
        else
        if(activity.destProvinceButton.getText().equals("\u7701\u4EFD") && activity.destCityButton.getText().equals("\u57CE\u5E02"))
            (new android.app.AlertDialog.Builder(activity)).setMessage("您还没有选择省份").setPositiveButton("\u786E\u5B9A", new LingDanProvinceRetryOkListener(this)).create().show();
        else
        if(!activity.destCountyGrid.isShown())
        {
            activity.destCountyGrid.setVisibility(View.VISIBLE);
            activity.destCountyButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.destProvinceGrid.setVisibility(View.GONE);
            activity.destProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else
        {
            activity.destCountyGrid.setVisibility(View.GONE);
            activity.destCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }

    final LingDanZhuanXianActivity activity;
}
