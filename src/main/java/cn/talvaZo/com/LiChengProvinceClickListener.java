/*
 * Toggles the destination district grid after checking the province and city buttons for their
 * placeholders 省份 and 城市. If a step is missing it shows a dialog instead, and that dialog's OK
 * opens the grid for the missing step.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class LiChengProvinceClickListener
        implements View.OnClickListener
{
        final LiChengYunJiaActivity activity;

        LiChengProvinceClickListener(LiChengYunJiaActivity activity)
        {
            this.activity = activity;
        }

        public void onClick(View v)
        {
            // The order of cases matters: a chosen province without a city asks for the city, two
            // placeholders ask for the province, and any other state toggles the district grid.
            if ((!activity.destProvinceButton.getText().equals("省份")) && (activity.destCityButton.getText().equals("城市")))
			{
			    new AlertDialog.Builder(activity).setMessage("您还没有选择城市").setPositiveButton("确定", new LiChengCityDialogOkListener(this)).create().show();
			}
			else if ((activity.destProvinceButton.getText().equals("省份")) && (activity.destCityButton.getText().equals("城市")))
			{
			    new AlertDialog.Builder(activity).setMessage("您还没有选择省份").setPositiveButton("确定", new LiChengProvinceDialogOkListener(this)).create().show();
			}
			else if (!activity.destDistrictGrid.isShown())
			{
			    // Opening the district grid closes the other two grids.
			    activity.destDistrictGrid.setVisibility(View.VISIBLE);
			    activity.destDistrictButton.setBackgroundResource(R.drawable.bg_button_act);
			    activity.destProvinceGrid.setVisibility(View.GONE);
			    activity.destProvinceButton.setBackgroundResource(R.drawable.bg_button_nor);
			    activity.destCityGrid.setVisibility(View.GONE);
			    activity.destCityButton.setBackgroundResource(R.drawable.bg_button_nor);
			}
			else
			{
			    activity.destDistrictGrid.setVisibility(View.GONE);
			    activity.destDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
			}
        }
}
