/*
 * Click handler that opens or closes the destination district grid, but only after a city is
 * chosen. The button labels serve as state: "省份" and "城市" mean nothing is chosen yet. A missing
 * step shows a prompt whose OK button jumps to that step through HuoYuanCityDialogListener or
 * HuoYuanStartTabDialogListener.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class HuoYuanCityTabListener implements View.OnClickListener {
    HuoYuanCityTabListener(BianJiHuoYuanActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // There are three cases: province chosen but city not, neither chosen, or a city label
        // already set. For example, a province name with "城市" leads to the city prompt.
        if (!activity.destProvinceButton.getText().equals("省份")
                && activity.destCityButton.getText().equals("城市")) {
            (new AlertDialog.Builder(activity)).setMessage("您还没有选择城市")
                    .setPositiveButton("确定", new HuoYuanCityDialogListener(this))
                    .create().show();
        } else if (activity.destProvinceButton.getText().equals("省份")
                && activity.destCityButton.getText().equals("城市")) {
            (new AlertDialog.Builder(activity)).setMessage("您还没有选择省份")
                    .setPositiveButton("确定",
                            new HuoYuanStartTabDialogListener(this)).create()
                    .show();
        } else {
            // isShown decides the direction: a hidden grid opens and hides the others, while a
            // visible one just closes.
            if (!activity.destDistrictGrid.isShown()) {
                activity.destDistrictGrid.setVisibility(View.VISIBLE);
                activity.destDistrictButton
                        .setBackgroundResource(R.drawable.tab_bg_selected);
                activity.destProvinceGrid.setVisibility(View.GONE);
                activity.destProvinceButton
                        .setBackgroundResource(R.drawable.tab_bg);
                activity.destCityGrid.setVisibility(View.GONE);
                activity.destCityButton.setBackgroundResource(R.drawable.tab_bg);
            } else {
                activity.destDistrictGrid.setVisibility(View.GONE);
                activity.destDistrictButton
                        .setBackgroundResource(R.drawable.tab_bg);
            }
        }
    }

    final BianJiHuoYuanActivity activity;
}
