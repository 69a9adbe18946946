package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * 联系人有多个号码时，把选中的号码填入号码输入框
 */
class ItemSelectListener implements DialogInterface.OnClickListener {
	final InviteFriendsActivity activity;
	final String[] items;

	ItemSelectListener(InviteFriendsActivity activity, String[] items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.phoneEdit.setText(items[which]);
	}
}
