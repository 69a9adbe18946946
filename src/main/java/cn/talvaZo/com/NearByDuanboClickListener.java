package cn.talvaZo.com;

import android.view.View;

import cn.dorvoza.com.AppUtils;

/**
 * 返回按钮，以及地图与列表之间的切换
 */
class NearByDuanboClickListener implements View.OnClickListener {
	private final NearByDuanboActivity activity;

	NearByDuanboClickListener(NearByDuanboActivity activity) {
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
				AppUtils.fadeIn(NearByDuanboActivity.mapView);
				AppUtils.fadeOut(activity.progressView);
				AppUtils.fadeOut(activity.listView);
				activity.loading = false;
				activity.listButton.setText("查看列表");
			} else {
				AppUtils.fadeOut(NearByDuanboActivity.mapView);
				activity.loading = true;
				activity.listButton.setText("查看地图");
				// 没有数据时显示提示view
				if (activity.items.size() == 0) {
					AppUtils.fadeOut(activity.listView);
					AppUtils.fadeIn(activity.progressView);
				} else {
					AppUtils.fadeIn(activity.listView);
					AppUtils.fadeOut(activity.progressView);
				}
			}
			break;
		}
	}
}
