/*
 * Toggles the destination city grid, but only once a destination province is chosen. While
 * addButton still shows "省份", a prompt appears, and CityRequiredDialogListener reopens the
 * province grid when it is confirmed.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * Toggle on destination city grid
 *
 */
class TogglePanelListener2 implements View.OnClickListener {

    /** Parent Activity */
    final LogisticsYellowPageActivity activity;

    TogglePanelListener2(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.addButton.getText().equals("省份")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您还没有选择省份").setPositiveButton("确定",
                    new CityRequiredDialogListener(TogglePanelListener2.this)).create().show();
        } else {
            // isShown is false if the grid or any ancestor is hidden, and that case opens it.
            // Opening collapses the province and district grids and resets their buttons, while
            // closing hides only the city grid.
            if (!activity.subRegionGrid.isShown()) {
                activity.subRegionGrid.setVisibility(View.VISIBLE);
                activity.removeButton.setBackgroundResource(R.drawable.btn_place_active);

                activity.regionGrid.setVisibility(View.GONE);
                activity.addButton.setBackgroundResource(R.drawable.btn_place_normal);

                activity.detailGrid.setVisibility(View.GONE);
                activity.clearButton.setBackgroundResource(R.drawable.btn_place_normal);
            } else {
                activity.subRegionGrid.setVisibility(View.GONE);
                activity.removeButton.setBackgroundResource(R.drawable.btn_place_normal);
            }
        }
    }
}
