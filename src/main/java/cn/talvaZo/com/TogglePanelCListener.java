/*
 * Toggles the departure district grid after checking the province and city labels, which hold
 * placeholder text until chosen. A chosen province with no city prompts through
 * PanelCDialogListener. With both missing, the prompt goes through PanelCAlertListener. Otherwise
 * the district grid opens or closes.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * Opens/Closes the departure district grid panel.
 *
 */
class TogglePanelCListener implements View.OnClickListener {

    /** Parent activity */
    final LogisticsYellowPageActivity activity;

    TogglePanelCListener(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // "省份" on toggleAreaButton means no province and "城市" on sortButton means no city.
        // Example: a chosen province with "城市" still on sortButton takes this branch and asks for
        // a city.
        if (!activity.toggleAreaButton.getText().equals("省份") && activity.sortButton.getText().equals("城市")) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
            alertBuilder.setMessage("您还没有选择城市")
                    .setPositiveButton("确定", new PanelCDialogListener(TogglePanelCListener.this))
                    .create().show();
        } else if (activity.toggleAreaButton.getText().equals("省份") && activity.sortButton.getText().equals("城市")) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
            alertBuilder.setMessage("您还没有选择省份")
                    .setPositiveButton("确定", new PanelCAlertListener(TogglePanelCListener.this))
                    .create().show();
        } else if (!activity.countyGrid.isShown()) {
            // Reached whenever the city label is set, whatever the province label reads. Opening
            // collapses the province and city grids.
            activity.countyGrid.setVisibility(View.VISIBLE);
            activity.filterButton.setBackgroundResource(R.drawable.btn_place_active);

            activity.provinceGrid.setVisibility(View.GONE);
            activity.toggleAreaButton.setBackgroundResource(R.drawable.btn_place_normal);

            activity.cityGrid.setVisibility(View.GONE);
            activity.sortButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else {
            activity.countyGrid.setVisibility(View.GONE);
            activity.filterButton.setBackgroundResource(R.drawable.btn_place_normal);
        }
    }
}
