/*
 * Toggles the "to" city grid of BianJiCheYuanActivity, closing the province and district grids
 * when it opens. Until a province is picked it shows a dialog instead, and the dialog's OK reopens
 * the province grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class BianJiProvinceClickListener
        implements View.OnClickListener
{
      final BianJiCheYuanActivity activity;

        BianJiProvinceClickListener(BianJiCheYuanActivity activity)
        {
            this.activity = activity;
        }

        public void onClick(View v)
        {
            // The province button still shows its placeholder 省份 when no province has been picked,
            // so no city list can be offered yet.
            if (activity.toProvinceButton.getText().equals("省份"))
            {
                new AlertDialog.Builder(activity).setMessage("您还没有选择省份").setPositiveButton("确定", new ProvinceResetListener(this)).create().show();
            }
            else if (!activity.toCityGrid.isShown())
            {
                activity.toCityGrid.setVisibility(View.VISIBLE);
                activity.toCityButton.setBackgroundResource(R.drawable.bg_button_act);
                activity.toProvinceGrid.setVisibility(View.GONE);
                activity.toProvinceButton.setBackgroundResource(R.drawable.bg_button_nor);
                activity.toDistrictGrid.setVisibility(View.GONE);
                activity.toDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
            }
            else
            {
                activity.toCityGrid.setVisibility(View.GONE);
                activity.toCityButton.setBackgroundResource(R.drawable.bg_button_nor);
            }
        }
    }
