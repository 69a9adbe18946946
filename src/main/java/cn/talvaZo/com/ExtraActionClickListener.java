package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

/**
 * 收藏专线详情页的地图按钮：在地图上显示公司位置
 */
class ExtraActionClickListener implements View.OnClickListener {
	final ShouCangZhuanXianXiangXiActivity activity;

	ExtraActionClickListener(ShouCangZhuanXianXiangXiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The keys must match what ZhuanXianMapActivity reads.
		Intent intent = new Intent(activity, ZhuanXianMapActivity.class);
		intent.putExtra("companyName", activity.detail.getCompanyName());
		intent.putExtra("address", activity.detail.getCompanyAddress());
		intent.putExtra("longitude", activity.detail.getLongitude());
		intent.putExtra("latitude", activity.detail.getLatitude());
		activity.startActivity(intent);
	}
}
