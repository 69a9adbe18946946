package cn.talvaZo.com;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * 收藏货源详情页的联系电话列表：点一行拨打该号码；电话状态为 "1" 时转到 VIP 说明页。
 */
class ContactItemClickListener implements AdapterView.OnItemClickListener {
	final ShouChangHuoYuanXiangXiActivity activity;

	ContactItemClickListener(ShouChangHuoYuanXiangXiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if ("1".equals(activity.detail.getPhoneState())) {
			Intent intent = new Intent(activity, WapActivity.class);
			intent.putExtra("act", 4);
			activity.startActivity(intent);
			return;
		}
		// The rows were built from the same "|"-separated numbers, in the same order.
		String phone = activity.detail.getPhones().split("\\|")[position];
		activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
	}
}
