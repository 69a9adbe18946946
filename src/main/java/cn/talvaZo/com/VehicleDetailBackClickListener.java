package cn.talvaZo.com;

import android.view.View;

/**
 * 收藏车源详情的返回按钮:关闭当前界面。
 */
class VehicleDetailBackClickListener implements View.OnClickListener {
	final ShouChangCheYuanXiangXiActivity activity;

	VehicleDetailBackClickListener(ShouChangCheYuanXiangXiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
