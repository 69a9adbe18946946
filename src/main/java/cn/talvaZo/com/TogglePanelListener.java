/*
 * Opens or closes the departure province grid on the vehicle editing screen. Opening it also
 * closes the departure city and district grids and points their arrows down, while closing touches
 * only the province grid and its arrow.
 */
package cn.talvaZo.com;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 此类是车源编辑界面的地址触发框按钮的点击事件监听器
 */
class TogglePanelListener implements OnClickListener {

	final BianJiCheYuanActivity activity;

	TogglePanelListener(BianJiCheYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		if (activity.fromProvinceGrid.isShown() == false) {
			activity.fromProvinceGrid.setVisibility(View.VISIBLE);
			activity.fromProvinceButton.setBackgroundResource(R.drawable.up);
			activity.fromCityGrid.setVisibility(View.GONE);
			activity.fromCityButton.setBackgroundResource(R.drawable.down);
			activity.fromDistrictGrid.setVisibility(View.GONE);
			activity.fromDistrictButton.setBackgroundResource(R.drawable.down);
		} else {
			activity.fromProvinceGrid.setVisibility(View.GONE);
			activity.fromProvinceButton.setBackgroundResource(R.drawable.down);
		}
	}
}
