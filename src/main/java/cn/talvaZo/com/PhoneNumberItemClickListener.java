/*
 * Dials the chosen number, records the call with PhoneRecordTask and applies a slide transition.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.dorvoza.com.PhoneRecordTask;

/**
 * 电话选择对话框点击监听类
 * <p>
 * 拨打所选电话
 */
class PhoneNumberItemClickListener implements DialogInterface.OnClickListener {

	final PhoneDialogClickListener holder;

	PhoneNumberItemClickListener(PhoneDialogClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the tapped row index, in the same order as the array shown in the dialog.
		String phone = holder.phoneNumbers[which];
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
		holder.activity.startActivity(intent);
		// The record carries the truck id, the fixed value "2", the viewer's imei and the dialed
		// number.
		new PhoneRecordTask(holder.activity).execute(new String[]{
				holder.activity.detail.getId(), "2", holder.activity.imei, phone});
		holder.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

}
