package cn.talvaZo.com;

import android.view.View;

/**
 * 此监听器用于使【编辑货源】中用户在点击起始地点的省份文本以后执行显示省份列表，隐藏城市、区县列表的操作。
 */
class ToggleProvincePanelClickListener implements View.OnClickListener {
	BianJiHuoYuanActivity activity;

	ToggleProvincePanelClickListener(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 如果省份地点列表没有显示
		if (!activity.startProvinceList.isShown()) {
			// 显示省份地点列表
			activity.startProvinceList.setVisibility(View.VISIBLE);
			activity.startProvinceText.setBackgroundResource(R.drawable.arrow1);

			// 隐藏城市地点列表
			activity.startCityList.setVisibility(View.GONE);
			activity.startCityText.setBackgroundResource(R.drawable.arrow2);

			// 隐藏区县地点列表
			activity.startDistrictList.setVisibility(View.GONE);
			activity.startDistrictText.setBackgroundResource(R.drawable.arrow2);
		} else {
			// 隐藏省份地点列表
			activity.startProvinceList.setVisibility(View.GONE);
			activity.startProvinceText.setBackgroundResource(R.drawable.arrow2);
		}
	}

}
