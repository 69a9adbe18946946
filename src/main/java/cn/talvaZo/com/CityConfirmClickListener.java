package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * 停车场选地区:确定按钮,用选中的地区打开停车场/配货市场列表。
 */
class CityConfirmClickListener implements View.OnClickListener {
	private final TingCheChangActivity activity;

	CityConfirmClickListener(TingCheChangActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.startId == null || activity.startId.equals("0")) {
			Toast.makeText(activity, "您还未选择城市", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(activity, PeiHuoShiChangXinXiActivity.class);
		intent.putExtra("usernum", activity.userNum);
		intent.putExtra("cityid", activity.startId);
		activity.startActivity(intent);
	}
}
