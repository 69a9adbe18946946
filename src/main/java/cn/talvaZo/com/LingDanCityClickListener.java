/*
 * Toggles the destination city grid of LingDanZhuanXianActivity once a destination province is
 * chosen. While the destination province button shows its fixed label, a dialog appears, and its
 * OK listener opens the destination province grid instead. Opening the city grid closes the
 * destination province and county grids. Clicking again while the grid is shown closes it.
 */
package cn.talvaZo.com;

import android.view.View;

class LingDanCityClickListener
    implements android.view.View.OnClickListener
{

    LingDanCityClickListener(LingDanZhuanXianActivity lingdanzhuanxianactivity)
    {
        super();
        activity = lingdanzhuanxianactivity;
    }

    public void onClick(View view)
    {
        if(activity.destProvinceButton.getText().equals("\u7701\u4EFD"))
            (new android.app.AlertDialog.Builder(activity)).setMessage("您还没有选择省份").setPositiveButton("\u786E\u5B9A", new LingDanProvinceEmptyOkListener(this)).create().show();
        else
        if(!activity.destCityGrid.isShown())
        {
            activity.destCityGrid.setVisibility(View.VISIBLE);
            activity.destCityButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.destProvinceGrid.setVisibility(View.GONE);
            activity.destProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.destCountyGrid.setVisibility(View.GONE);
            activity.destCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else
        {
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }

    final LingDanZhuanXianActivity activity;
}
