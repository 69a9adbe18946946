/*
 * Toggles the origin city grid on the cargo edit screen. While the province text still shows the
 * default "省份", it raises an alert whose OK opens the province grid through ProvinceAlertListener.
 * Otherwise it opens the city grid and closes the others, or closes the city grid if it is already
 * shown.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * 此适配器用于【编辑货源】中用户点击城市下拉列表时的那个文本框
 * 其主要方法为显示城市列表，并隐藏其他地点列表，或重新隐藏城市列表 此外，如果用户尚未选择省份，将会弹出提示框提示用户
 */
class ToggleCityPanelClickListener implements View.OnClickListener {
	BianJiHuoYuanActivity activity;

	ToggleCityPanelClickListener(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 如果省份文本框的显示值是"省份"
		if (activity.originProvinceButton.getText().equals("省份")) {
			// 弹出提示框提示用户先选择省份
			new AlertDialog.Builder(activity).setMessage("您还没有选择省份")
					.setPositiveButton("确定", new ProvinceAlertListener(activity))
					.create().show();
		} else if (!activity.originCityGrid.isShown()) {
			// 显示城市地点列表
			activity.originCityGrid.setVisibility(View.VISIBLE);
			// Only one origin grid is left open; arrow1 marks the open panel's button and arrow2
			// the closed ones.
			activity.originCityButton.setBackgroundResource(R.drawable.arrow1);

			// 隐藏省份地点列表
			activity.originProvinceGrid.setVisibility(View.GONE);
			activity.originProvinceButton.setBackgroundResource(R.drawable.arrow2);

			// 隐藏区县地点列表
			activity.originDistrictGrid.setVisibility(View.GONE);
			activity.originDistrictButton.setBackgroundResource(R.drawable.arrow2);
		} else {
			// 隐藏城市地点列表
			activity.originCityGrid.setVisibility(View.GONE);
			activity.originCityButton.setBackgroundResource(R.drawable.arrow2);
		}
	}

}
