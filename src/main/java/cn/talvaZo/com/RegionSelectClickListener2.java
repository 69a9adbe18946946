/*
 * Opens or closes the city picker, but only once a province has been chosen. While the province
 * tab still reads "省份", a dialog says none has been chosen, and its OK button is wired to
 * ProvinceResetClickListener, which receives this listener. Otherwise the city grid toggles the
 * same way the province panel does, closing the province and district grids when it opens.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class RegionSelectClickListener2 implements View.OnClickListener {
    final PeiHuiShiChangActivity regionActivity;

    RegionSelectClickListener2(PeiHuiShiChangActivity activity) {
        this.regionActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The province state is read from the tab's text, so this check depends on the tab showing
        // exactly "省份" while nothing is chosen.
        if (regionActivity.provinceTab.getText().equals("省份")) {
            // Instantiate an AlertDialog.Builder with its constructor
            AlertDialog.Builder builder = new AlertDialog.Builder(regionActivity);

            // Chain together various setter methods to set the dialog characteristics
            builder.setMessage("您还没有选择省份")
                .setPositiveButton("确定", new ProvinceResetClickListener(this));

            // Get the AlertDialog from create()
            AlertDialog dialog = builder.create();

            // Display the dialog
            dialog.show();
        }
        else {
            // The open tab shows the up arrow, and the other tabs revert to spin_city.
            if (!regionActivity.cityGrid.isShown()) {
                regionActivity.cityGrid.setVisibility(View.VISIBLE);

                regionActivity.cityTab.setBackgroundResource
                    (R.drawable.up);

                regionActivity.provinceGrid.setVisibility(View.GONE);

                regionActivity.provinceTab.setBackgroundResource
                    (R.drawable.spin_city);

                regionActivity.districtGrid.setVisibility(View.GONE);

                regionActivity.districtTab.setBackgroundResource
                    (R.drawable.spin_city);
            } else {
                regionActivity.cityGrid.setVisibility(View.GONE);

                regionActivity.cityTab.setBackgroundResource
                    (R.drawable.spin_city);
            }
        }
    }

}
