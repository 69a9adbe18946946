package cn.talvaZo.com;

import android.view.View;

class MapLocationBackListener implements View.OnClickListener {

	final MapLocationActivity activity;

	MapLocationBackListener(MapLocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
