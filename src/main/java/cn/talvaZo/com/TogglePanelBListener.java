/*
 * Toggles the departure city grid only after a province is chosen. While toggleAreaButton still
 * reads the placeholder "省份", a prompt appears instead, and its button handler,
 * PanelBDialogListener, takes the user back to the province step.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * Turns departure City panel on/off.
 *
 */
class TogglePanelBListener implements View.OnClickListener {

    /** Parent activity */
    final LogisticsYellowPageActivity activity;

    TogglePanelBListener(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The province label doubles as the selection state; OriginProvinceItemClickListener
        // replaces it when a province is tapped.
        if (activity.toggleAreaButton.getText().equals("省份")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您还没有选择省份").setPositiveButton("确定", new PanelBDialogListener(TogglePanelBListener.this))
                    .create().show();
        } else if (!activity.cityGrid.isShown()) {
            activity.cityGrid.setVisibility(View.VISIBLE);
            activity.sortButton.setBackgroundResource(R.drawable.btn_place_active);

            activity.provinceGrid.setVisibility(View.GONE);
            activity.toggleAreaButton.setBackgroundResource(R.drawable.btn_place_normal);

            activity.countyGrid.setVisibility(View.GONE);
            activity.filterButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else {
            // Closing changes only the city grid and sortButton.
            activity.cityGrid.setVisibility(View.GONE);
            activity.sortButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }
}
