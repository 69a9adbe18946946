/*
 * Toggles the origin county grid of LingDanZhuanXianActivity once a province and city are chosen,
 * reading the placeholder texts "省份" and "城市" on their buttons as unchosen levels. A missing city
 * opens an alert whose button runs CityMissingDialogListener, which shows the city grid. When both
 * are missing, the alert runs ProvinceMissingDialogListener, which shows the province grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class RegionSelectClickListener implements View.OnClickListener {
    final LingDanZhuanXianActivity activity;

    RegionSelectClickListener(LingDanZhuanXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(!this.activity.fromProvinceButton.getText().equals("省份") && this.activity.fromCityButton.getText().equals("城市")) {
            (new AlertDialog.Builder(this.activity)).setMessage("您还没有选择城市").setPositiveButton("确定", new CityMissingDialogListener(this)).create().show();
        } else if(this.activity.fromProvinceButton.getText().equals("省份") && this.activity.fromCityButton.getText().equals("城市")) {
            (new AlertDialog.Builder(this.activity)).setMessage("您还没有选择省份").setPositiveButton("确定", new ProvinceMissingDialogListener(this)).create().show();
        } else if(!this.activity.fromCountyGrid.isShown()) {
            // Opening the county grid closes the other two so only one list is on screen; a second
            // tap takes the else branch and just closes it.
            this.activity.fromCountyGrid.setVisibility(View.VISIBLE);
            this.activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_active);
            this.activity.fromProvinceGrid.setVisibility(View.GONE);
            this.activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
            this.activity.fromCityGrid.setVisibility(View.GONE);
            this.activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else {
            this.activity.fromCountyGrid.setVisibility(View.GONE);
            this.activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
        }

    }
}
