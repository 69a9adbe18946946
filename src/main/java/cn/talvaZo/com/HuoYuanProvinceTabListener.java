/*
 * Click handler for the destination city tab. While the province label still reads "省份", it shows
 * a prompt whose OK button opens the province grid. Otherwise it toggles the city grid, hiding the
 * province and district grids when it opens.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class HuoYuanProvinceTabListener implements View.OnClickListener {
    HuoYuanProvinceTabListener(BianJiHuoYuanActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
    	  if (activity.destProvinceButton.getText().equals("省份")) {
              (new AlertDialog.Builder(activity))
                      .setMessage("您还没有选择省份")
                      .setPositiveButton("确定",
                              new HuoYuanProvinceDialogListener(this)).create().show();
          } else {
              // isShown is false for a hidden grid, so the first tap opens it and the next tap
              // closes it and returns the tab to plain.
              if (!activity.destCityGrid.isShown()) {
                  activity.destCityGrid.setVisibility(View.VISIBLE);
                  activity.destCityButton
                          .setBackgroundResource(R.drawable.tab_bg_selected);
                  activity.destProvinceGrid.setVisibility(View.GONE);
                  activity.destProvinceButton
                          .setBackgroundResource(R.drawable.tab_bg);
                  activity.destDistrictGrid.setVisibility(View.GONE);
                  activity.destDistrictButton
                          .setBackgroundResource(R.drawable.tab_bg);
              } else {
                  activity.destCityGrid.setVisibility(View.GONE);
                  activity.destCityButton.setBackgroundResource(R.drawable.tab_bg);
              }
          }
    }

    final BianJiHuoYuanActivity activity;
}
