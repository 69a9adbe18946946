/*
 * Opens or closes the district grid of PeiHuiShiChangActivity when its tab is pressed, but only
 * after a province and a city have both been chosen. The tab texts serve as the selection state:
 * while a tab still reads its placeholder (省份 for province, 城市 for city), nothing has been chosen
 * there. In that case a warning dialog appears, and its OK handler reopens the grid that still
 * needs a choice.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

class CityClickListener2 implements android.view.View.OnClickListener {
    final PeiHuiShiChangActivity activity;

    CityClickListener2(PeiHuiShiChangActivity peihuishichangactivity) {
        activity = peihuishichangactivity;
    }

    @Override
    public void onClick(View view) {
        Log.e("tag12", activity.cityTab.getText().toString());
        Log.e("tag13", activity.provinceTab.getText().toString());
        // Here a province is chosen but the city tab still shows its placeholder, so the user is
        // asked for a city first.
        if (!"省份".equals(activity.provinceTab.getText().toString().trim())
				&& "城市".equals(activity.cityTab.getText().toString()
						.trim())) {
			new AlertDialog.Builder(activity).setMessage(
					"您还没有选择城市").setPositiveButton("确定",
					new CityWarningOkListener(this)).create()
					.show();
		} else if (!activity.provinceTab.getText().equals("省份")
				&& !activity.cityTab.getText().equals("城市")) {
			// Opening the district grid collapses the province and city grids, so only one list is
			// expanded at a time.
			if (!activity.districtGrid.isShown()) {
				activity.districtGrid.setVisibility(View.VISIBLE);
				activity.districtTab.setBackgroundResource(R.drawable.up_bg);
				activity.provinceGrid.setVisibility(View.GONE);
				activity.provinceTab.setBackgroundResource(R.drawable.tab_btn_bg);
				activity.cityGrid.setVisibility(View.GONE);
				activity.cityTab.setBackgroundResource(R.drawable.tab_btn_bg);
			} else {
				activity.districtGrid.setVisibility(View.GONE);
				activity.districtTab.setBackgroundResource(R.drawable.tab_btn_bg);
			}
		} else {
			// Reached when the province tab still shows its placeholder.
			new AlertDialog.Builder(activity).setMessage(
					"您还没有选择省份").setPositiveButton("确定",
					new ProvinceWarningOkListener(this))
					.create().show();
		}
    }
}
