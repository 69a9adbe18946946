/*
 * Toggles the destination city grid. While the destination province button still shows 省份, it
 * shows a dialog instead, and that dialog's OK reopens the province grid through
 * LiChengEndProvinceDialogOkListener.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class LiChengEndProvinceClickListener
        implements View.OnClickListener
{

        final LiChengYunJiaActivity activity;
        LiChengEndProvinceClickListener(LiChengYunJiaActivity activity)
        {
            this.activity = activity;
        }
 
        public void onClick(View view)
        {
            if(activity.destProvinceButton.getText().equals("省份"))
            {
                (new AlertDialog.Builder(activity)).setMessage("您还没有选择省份").setPositiveButton("确定", new LiChengEndProvinceDialogOkListener(this)).create().show();
            } else
            if(!activity.destCityGrid.isShown())
            {
                // Opening the city grid closes the province and district grids, so only one
                // destination grid is visible at a time.
                activity.destCityGrid.setVisibility(View.VISIBLE);
                activity.destCityButton.setBackgroundResource(R.drawable.bg_button_act);
                activity.destProvinceGrid.setVisibility(View.GONE);
                activity.destProvinceButton.setBackgroundResource(R.drawable.bg_button_nor);
                activity.destDistrictGrid.setVisibility(View.GONE);
                activity.destDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
            } else
            {
                // When the city grid is already shown, the click only hides it.
                activity.destCityGrid.setVisibility(View.GONE);
                activity.destCityButton.setBackgroundResource(R.drawable.bg_button_nor);
            }
        }

 
 
 }
