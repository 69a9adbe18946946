package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class ProvinceToggleListener2 implements View.OnClickListener {
    final BianJiCheYuanActivity activity;

    ProvinceToggleListener2(BianJiCheYuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Button text still "省份" means no province is picked, so the city list stays shut.
        if (activity.provinceButton.getText().equals("省份")) {
            new AlertDialog.Builder(activity).setMessage("您还没有选择省份").setPositiveButton("确定", new ZhuanXianTabDialogListener(this)).create().show();
            return;
        }
        // Opening the city list hides the province and county lists, so only one list is open at a
        // time. A second click closes it.
        if (!activity.cityListLayout.isShown()) {
            activity.cityListLayout.setVisibility(View.VISIBLE);
            activity.cityButton.setBackgroundResource(2130837617);
            activity.provinceListLayout.setVisibility(View.GONE);
            activity.provinceButton.setBackgroundResource(2130837616);
            activity.countyListLayout.setVisibility(View.GONE);
            activity.countyButton.setBackgroundResource(2130837616);
        } else {
            activity.cityListLayout.setVisibility(View.GONE);
            activity.cityButton.setBackgroundResource(2130837616);
        }

    }
}
