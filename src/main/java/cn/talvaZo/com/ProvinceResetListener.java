package cn.talvaZo.com;

import android.view.View;
import android.content.DialogInterface;

/**
 * OK on the "no province chosen" dialog of BianJiCheYuanActivity. It shows the "to" province grid
 * and hides the city and district grids, so a province can be picked first.
 */
class ProvinceResetListener
        implements DialogInterface.OnClickListener
{
   

        final BianJiProvinceClickListener parent;

        ProvinceResetListener(BianJiProvinceClickListener parent)
        {
            this.parent = parent;
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // 打开省份面板，关闭城市与区县面板
            this.parent.activity.toProvinceGrid.setVisibility(View.VISIBLE);
            this.parent.activity.toProvinceButton.setBackgroundResource(R.drawable.bg_button_act);
            this.parent.activity.toCityGrid.setVisibility(View.GONE);
            this.parent.activity.toCityButton.setBackgroundResource(R.drawable.bg_button_nor);
            this.parent.activity.toDistrictGrid.setVisibility(View.GONE);
            this.parent.activity.toDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
        }
}
