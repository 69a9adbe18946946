package cn.talvaZo.com;

import android.view.View;

import cn.dorvoza.com.AppUtils;

/**
 * 返回按钮，以及地图与列表之间的切换
 */
class NearByCompanyClickListener implements View.OnClickListener {
	private final NearByCompanyActivity activity;

	NearByCompanyClickListener(NearByCompanyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			activity.finish();
			break;
		case R.id.add_button:
			if (activity.loading) {
				AppUtils.fadeIn(NearByCompanyActivity.mapView);
				AppUtils.fadeOut(activity.loadingView);
				AppUtils.fadeOut(activity.listView);
				activity.loading = false;
				activity.listButton.setText("查看列表");
			} else {
				AppUtils.fadeOut(NearByCompanyActivity.mapView);
				activity.loading = true;
				activity.listButton.setText("查看地图");
				// 没有数据时显示提示view
				if (activity.companies.size() == 0) {
					AppUtils.fadeOut(activity.listView);
					AppUtils.fadeIn(activity.loadingView);
				} else {
					AppUtils.fadeIn(activity.listView);
					AppUtils.fadeOut(activity.loadingView);
				}
			}
			break;
		}
	}
}
