/*
 * Toggles the start city grid of LingDanZhuanXianActivity, checking first that a start province is
 * picked. While the start province button shows its fixed label, a dialog with a
 * PanelResetDialogListener on OK is shown, and no grid changes here. Opening the start city grid
 * closes the start province and county grids. A click while the grid is shown closes it.
 */
package cn.talvaZo.com;

import android.view.View;

class LingDanCityToggleListener
    implements android.view.View.OnClickListener
{

    LingDanCityToggleListener(LingDanZhuanXianActivity lingdanzhuanxianactivity)
    {
        super();
        activity = lingdanzhuanxianactivity;
    }

    public void onClick(View view)
    {
        if(activity.fromProvinceButton.getText().equals("\u7701\u4EFD"))
            (new android.app.AlertDialog.Builder(activity)).setMessage("您还没有选择省份").setPositiveButton("\u786E\u5B9A", new PanelResetDialogListener(this)).create().show();
        else
        if(!activity.fromCityGrid.isShown())
        {
            activity.fromCityGrid.setVisibility(View.VISIBLE);
            activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.fromProvinceGrid.setVisibility(View.GONE);
            activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.fromCountyGrid.setVisibility(View.GONE);
            activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else
        {
            activity.fromCityGrid.setVisibility(View.GONE);
            activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }

    final LingDanZhuanXianActivity activity;
}
