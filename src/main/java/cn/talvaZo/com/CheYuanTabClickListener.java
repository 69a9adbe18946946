/*
 * Click handler for the origin district tab. It allows the district grid only after the earlier
 * steps, using the tab labels as state: a placeholder label means nothing is chosen at that level.
 * When a step is missing, a dialog sends the user back to it.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class CheYuanTabClickListener implements View.OnClickListener {
    CheYuanTabClickListener(BianJiCheYuanActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
      // Province chosen but city still "城市": the prompt's OK button opens the city grid.
      if ((!activity.fromProvinceButton.getText().equals("省份"))
              && activity.fromCityButton.getText().equals("城市")) {
          new AlertDialog.Builder(activity).setMessage("您还没有选择城市")
                  .setPositiveButton("确定", new CheYuanCityDialogListener(this))
                  .create().show();
      } else if (activity.fromProvinceButton.getText().equals("省份")
              && activity.fromCityButton.getText().equals("城市")) {
          // Both labels are still placeholders here, so the prompt's OK button returns to the
          // province grid.
          new AlertDialog.Builder(activity).setMessage("您还没有选择省份")
                  .setPositiveButton("确定", new CheYuanProvinceDialogListener(this))
                  .create().show();
      } else {
          // Reached whenever the city label is no longer "城市". The district grid toggles, and
          // opening it hides the other two grids.
          if (!activity.fromDistrictGrid.isShown()) {
              activity.fromDistrictGrid.setVisibility(View.VISIBLE);
              activity.fromDistrictButton
                      .setBackgroundResource(R.drawable.tab_bg_selected);
              activity.fromProvinceGrid.setVisibility(View.GONE);
              activity.fromProvinceButton
                      .setBackgroundResource(R.drawable.tab_bg);
              activity.fromCityGrid.setVisibility(View.GONE);
              activity.fromCityButton.setBackgroundResource(R.drawable.tab_bg);
          } else {
              activity.fromDistrictGrid.setVisibility(View.GONE);
              activity.fromDistrictButton
                      .setBackgroundResource(R.drawable.tab_bg);
          }
      }
    }

    final BianJiCheYuanActivity activity;
}
