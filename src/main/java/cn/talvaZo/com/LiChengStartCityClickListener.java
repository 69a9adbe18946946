/*
 * Toggles the start district grid after checking the start province and city buttons against their
 * placeholders 省份 and 城市. When a step is missing it shows a dialog instead, and that dialog's OK
 * opens the grid for that step.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class LiChengStartCityClickListener
        implements View.OnClickListener
{
    final LiChengYunJiaActivity activity;

    LiChengStartCityClickListener(LiChengYunJiaActivity activity)
    {
        this.activity = activity;
    }
 
    public void onClick(View v)
    {
        // A province chosen without a city asks for the city, and two placeholders ask for the
        // province. Any other state, including a chosen city, toggles the district grid.
        if ((!activity.startProvinceButton.getText().equals("省份")) && (activity.startCityButton.getText().equals("城市")))
        {
            new AlertDialog.Builder(activity).
              setMessage("您还没有选择城市").
              setPositiveButton("确定", new LiChengStartCityDialogOkListener(this)).
              create().show();
        }
        else if ((activity.startProvinceButton.getText().equals("省份")) && (activity.startCityButton.getText().equals("城市")))
        {
            new AlertDialog.Builder(activity).
              setMessage("您还没有选择省份").
              setPositiveButton("确定", new LiChengStartCityProvinceDialogOkListener(this)).
              create().show();
        }
        else if (!activity.startDistrictGrid.isShown())
        {
            // Opening the district grid closes the province and city grids, so only one start grid
            // shows at a time.
            activity.startDistrictGrid.setVisibility(View.VISIBLE);
            activity.startDistrictButton.setBackgroundResource(R.drawable.bg_button_act);
            activity.startProvinceGrid.setVisibility(View.GONE);
            activity.startProvinceButton.setBackgroundResource(R.drawable.bg_button_nor);
            activity.startCityGrid.setVisibility(View.GONE);
            activity.startCityButton.setBackgroundResource(R.drawable.bg_button_nor);
        }
        else
        {
            activity.startDistrictGrid.setVisibility(View.GONE);
            activity.startDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
        }
    }

}
