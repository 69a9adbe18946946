package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 收藏货源详情页的【拨打】按钮。电话状态为 "1" 时只对收费用户开放，转到 VIP 说明页；
 * 否则列出号码，拨打所选的号码。
 */
class CallButtonClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	final ShouChangHuoYuanXiangXiActivity activity;
	final String[] phoneNumbers;

	CallButtonClickListener(ShouChangHuoYuanXiangXiActivity activity, String[] phoneNumbers) {
		this.activity = activity;
		this.phoneNumbers = phoneNumbers;
	}

	@Override
	public void onClick(View v) {
		if ("1".equals(activity.detail.getPhoneState())) {
			Intent intent = new Intent(activity, WapActivity.class);
			intent.putExtra("act", 4);
			activity.startActivity(intent);
		} else {
			new AlertDialog.Builder(activity).setTitle("请选择要拨打的电话")
					.setItems(phoneNumbers, this).show();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumbers[which])));
	}
}
