/*
 * Toggles the start city grid. While the start province button still shows 省份, it shows a dialog
 * instead, and that dialog's OK opens the province grid through
 * LiChengStartProvinceDialogOkListener.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class LiChengStartProvinceClickListener
        implements View.OnClickListener
{
        final LiChengYunJiaActivity activity;

        LiChengStartProvinceClickListener(LiChengYunJiaActivity activity)
        {
            this.activity = activity;
        }

        public void onClick(View v)
        {
            if (activity.startProvinceButton.getText().equals("省份"))
            {
                new AlertDialog.Builder(activity).
                  setMessage("您还没有选择省份").
                  setPositiveButton("确定", new LiChengStartProvinceDialogOkListener(this)).
                  create().show();
            }
            else if (!activity.startCityGrid.isShown())
            {
                // Opening the city grid closes the province and district grids and leaves only the
                // city button highlighted.
                activity.startCityGrid.setVisibility(View.VISIBLE);
                activity.startCityButton.setBackgroundResource(R.drawable.bg_button_act);
                activity.startProvinceGrid.setVisibility(View.GONE);
                activity.startProvinceButton.setBackgroundResource(R.drawable.bg_button_nor);
                activity.startDistrictGrid.setVisibility(View.GONE);
                activity.startDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
            }
            else
            {
                // A click while the city grid shows only hides it and leaves the other grids
                // untouched.
                activity.startCityGrid.setVisibility(View.GONE);
                activity.startCityButton.setBackgroundResource(R.drawable.bg_button_nor);
            }
        }
}
