package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * OK on the "no province chosen" dialog of BianJiCheYuanActivity. It shows the "to" city grid,
 * hides the province and district grids, and leaves only the city button active.
 */
class ProvinceResetListener
        implements DialogInterface.OnClickListener
{
   

        final BianJiProvinceClickListener parent;

        ProvinceResetListener(BianJiProvinceClickListener parent)
        {
            this.parent = parent;
        }

        public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
        {
            this.parent.activity.toCityGrid.setVisibility(0);
            this.parent.activity.toCityButton.setBackgroundResource(R.drawable.bg_button_act);
            this.parent.activity.toProvinceGrid.setVisibility(8);
            this.parent.activity.toProvinceButton.setBackgroundResource(R.drawable.bg_button_nor);
            this.parent.activity.toDistrictGrid.setVisibility(8);
            this.parent.activity.toDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
        }
}
