package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * 停车场选地区:确定按钮,用选中的地区打开停车场/配货市场列表。
 */
class CityConfirmClickListener implements View.OnClickListener {
	private final TingCheChangActivity a;

	CityConfirmClickListener(TingCheChangActivity activity) {
		a = activity;
	}

	@Override
	public void onClick(View v) {
		if (a.startId == null || a.startId.equals("0")) {
			Toast.makeText(a, "您还未选择城市", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(a, PeiHuoShiChangXinXiActivity.class);
		intent.putExtra("usernum", a.userNum);
		intent.putExtra("cityid", a.startId);
		a.startActivity(intent);
	}
}
