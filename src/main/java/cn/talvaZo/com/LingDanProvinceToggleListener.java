/*
 * Toggles the start province grid of LingDanZhuanXianActivity. Opening it closes the start city
 * and county grids and marks only the province button active. A click while the grid is shown
 * closes it and resets the province button's background, leaving the other buttons as they were.
 */
package cn.talvaZo.com;

import android.view.View;

class LingDanProvinceToggleListener
    implements android.view.View.OnClickListener
{

    LingDanProvinceToggleListener(LingDanZhuanXianActivity lingdanzhuanxianactivity)
    {
        super();
        activity = lingdanzhuanxianactivity;
    }

    public void onClick(View view)
    {
        if(!activity.fromProvinceGrid.isShown())
        {
            activity.fromProvinceGrid.setVisibility(View.VISIBLE);
            activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.fromCityGrid.setVisibility(View.GONE);
            activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.fromCountyGrid.setVisibility(View.GONE);
            activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else
        {
            activity.fromProvinceGrid.setVisibility(View.GONE);
            activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }

    final LingDanZhuanXianActivity activity;
}
