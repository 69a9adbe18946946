/*
 * Toggles the destination district grid once both a province and a city are chosen, judged from
 * the placeholder labels "省份" on addButton and "城市" on removeButton. If only the city is missing,
 * ShowCityPanelDialogListener handles the prompt. If both are missing,
 * ShowProvincePanelDialogListener does.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * Toggles destination district grid.
 *
 */
class ToggleThirdPanelListener implements View.OnClickListener {

    /** Parent activity */
    final LogisticsYellowPageActivity activity;

    ToggleThirdPanelListener(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Example: addButton shows a province while removeButton still reads "城市", so the user is
        // asked for a city and the city grid opens on confirm.
        if (!activity.addButton.getText().equals("省份") && activity.removeButton.getText().equals("城市")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您还没有选择城市")
                    .setPositiveButton("确定", new ShowCityPanelDialogListener(ToggleThirdPanelListener.this))
                    .create().show();
        } else if (activity.addButton.getText().equals("省份") && activity.removeButton.getText().equals("城市")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您还没有选择省份")
                    .setPositiveButton("确定", new ShowProvincePanelDialogListener(ToggleThirdPanelListener.this))
                    .create().show();
        } else {
            // Reached whenever the city label is set. Opening the district grid collapses the
            // province and city grids, while closing hides only the district grid.
            if (!activity.detailGrid.isShown()) {
                activity.detailGrid.setVisibility(View.VISIBLE);
                activity.clearButton.setBackgroundResource(R.drawable.btn_place_active);

                activity.regionGrid.setVisibility(View.GONE);
                activity.addButton.setBackgroundResource(R.drawable.btn_place_normal);

                activity.subRegionGrid.setVisibility(View.GONE);
                activity.removeButton.setBackgroundResource(R.drawable.btn_place_normal);
            } else {
                activity.detailGrid.setVisibility(View.GONE);
                activity.clearButton.setBackgroundResource(R.drawable.btn_place_normal);
            }
        }
    }

}
