package cn.talvaZo.com;

import android.view.View;

/**
 * 收藏货源详情页的返回按钮，关闭界面
 */
class CargoDetailBackClickListener implements View.OnClickListener {
	final ShouChangHuoYuanXiangXiActivity activity;

	CargoDetailBackClickListener(ShouChangHuoYuanXiangXiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
