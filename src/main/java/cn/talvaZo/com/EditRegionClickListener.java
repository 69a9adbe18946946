/*
 * Toggles the destination county grid of BianJiCheYuanActivity, but only after a province and city
 * have been picked. A province or city button that still shows its placeholder text, "省份" or "城市",
 * counts as an unchosen level, and a missing level raises an alert with a single "确定" button
 * instead of opening the grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class EditRegionClickListener implements View.OnClickListener {
    final BianJiCheYuanActivity activity;

    EditRegionClickListener(BianJiCheYuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A chosen province with no city gets the city prompt, and neither chosen gets the
        // province prompt. If the city text differs from "城市" while the province still reads "省份",
        // neither alert fires and the grid toggles.
        if(!this.activity.toProvinceButton.getText().equals("省份") && this.activity.toCityButton.getText().equals("城市")) {
            (new AlertDialog.Builder(this.activity)).setMessage("您还没有选择城市").setPositiveButton("确定", new PanelResetDialogListener2(this)).create().show();
        } else if(this.activity.toProvinceButton.getText().equals("省份") && this.activity.toCityButton.getText().equals("城市")) {
            (new AlertDialog.Builder(this.activity)).setMessage("您还没有选择省份").setPositiveButton("确定", new TabResetDialogListener(this)).create().show();
        } else if(!this.activity.toDistrictGrid.isShown()) {
            this.activity.toDistrictGrid.setVisibility(View.VISIBLE);
            this.activity.toDistrictButton.setBackgroundResource(R.drawable.btn_place_active);
            this.activity.toProvinceGrid.setVisibility(View.GONE);
            this.activity.toProvinceButton.setBackgroundResource(R.drawable.btn_place_normal);
            this.activity.toCityGrid.setVisibility(View.GONE);
            this.activity.toCityButton.setBackgroundResource(R.drawable.btn_place_normal);
        } else {
            this.activity.toDistrictGrid.setVisibility(View.GONE);
            this.activity.toDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
        }

    }
}
