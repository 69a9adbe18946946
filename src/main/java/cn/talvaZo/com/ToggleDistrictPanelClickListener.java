/*
 * Toggles the origin district grid on the cargo edit screen after checking the earlier levels. A
 * chosen province with the default city raises a city alert handled by CityAlertListener. A
 * default province and a default city raise a province alert handled by ProvinceAlertListener.
 * Otherwise the district grid is opened with the others closed, or closed if it is already shown.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * 此适配器用于监听【编辑货源】中用户是否点击区县面板的文本框。 当用户点击时，
 * 此适配器会执行显示区县面板，并隐藏城市和省份面板的操作。 此外，当用户尚未选择省份或城市时，适配器还会弹出提示框提示用户先选择省份或城市。
 */
class ToggleDistrictPanelClickListener implements View.OnClickListener {
	BianJiHuoYuanActivity activity;

	ToggleDistrictPanelClickListener(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 如果省份文本框的值不是"省份"且城市文本框的值是"城市"
		if (!activity.originProvinceButton.getText().equals("省份")
				&& activity.originCityButton.getText().equals("城市")) {
			// 弹出提示框提示用户先选择城市
			new AlertDialog.Builder(activity).setMessage("您还没有选择城市")
					.setPositiveButton("确定", new CityAlertListener(this))
					.create().show();
		}
		// 否则 如果省份文本框的值是省份且城市文本框的值是城市
		else if (activity.originProvinceButton.getText().equals("省份")
				&& activity.originCityButton.getText().equals("城市")) {
			// 弹出提示框提示用户先选择省份
			new AlertDialog.Builder(activity).setMessage("您还没有选择省份")
					.setPositiveButton("确定", new ProvinceAlertListener(activity))
					.create().show();
		}

		else if (!activity.originDistrictGrid.isShown()) {
			// 显示区县地点面板
			activity.originDistrictGrid.setVisibility(View.VISIBLE);
			// Also reached when the province text is the default but the city text is not, because
			// neither alert condition matches that case.
			activity.originDistrictButton.setBackgroundResource(R.drawable.arrow1);

			// 隐藏省份和城市地点面板
			activity.originProvinceGrid.setVisibility(View.GONE);
			activity.originProvinceButton.setBackgroundResource(R.drawable.arrow2);

			activity.originCityGrid.setVisibility(View.GONE);
			activity.originCityButton.setBackgroundResource(R.drawable.arrow2);
		} else {
			// 隐藏区县地点面板
			activity.originDistrictGrid.setVisibility(View.GONE);
			activity.originDistrictButton.setBackgroundResource(R.drawable.arrow2);
		}

	}
}
