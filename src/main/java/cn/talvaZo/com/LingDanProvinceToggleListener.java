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

    /**
     * Origin-side province toggle. Opening it hides the origin city and county grids. Closing it
     * hides only this grid and restores the closed background.
     */
    public void onClick(View view)
    {
        if(!activity.fromProvinceGrid.isShown())
        {
            activity.fromProvinceGrid.setVisibility(0);
            activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.fromCityGrid.setVisibility(8);
            activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.fromCountyGrid.setVisibility(8);
            activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else
        {
            activity.fromProvinceGrid.setVisibility(8);
            activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }

    final LingDanZhuanXianActivity activity;
}
