/*
 * Toggles the province picker. If the province grid is hidden, it opens with the up arrow on its
 * tab while the city and district grids close and their tabs revert to spin_city. If it is shown,
 * it simply closes.
 */
package cn.talvaZo.com;

import android.view.View;

class PanelToggleClickListener implements View.OnClickListener {
    private final PeiHuiShiChangActivity panelActivity;

    PanelToggleClickListener(PeiHuiShiChangActivity activity) {
        this.panelActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // isShown is also false when an ancestor view is hidden, so that case opens the grid as
        // well.
        if (!panelActivity.provinceGrid.isShown()) {
            panelActivity.provinceGrid.setVisibility(View.VISIBLE);

            panelActivity.provinceTab.setBackgroundResource
                (R.drawable.up);

            panelActivity.cityGrid.setVisibility(View.GONE);

            panelActivity.cityTab.setBackgroundResource
                (R.drawable.spin_city);

            panelActivity.districtGrid.setVisibility(View.GONE);

            panelActivity.districtTab.setBackgroundResource
                (R.drawable.spin_city);
        } else {
            panelActivity.provinceGrid.setVisibility(View.GONE);

            panelActivity.provinceTab.setBackgroundResource
                (R.drawable.spin_city);
        }
    }
}
