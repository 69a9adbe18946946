package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 收藏专线详情页的电话选择对话框：拨打所选的一项
 */
class CallPhoneItemClickListener implements DialogInterface.OnClickListener {
	final CallPhoneDialogClickListener parent;
	final String[] items;

	CallPhoneItemClickListener(CallPhoneDialogClickListener parent, String[] items) {
		this.parent = parent;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + items[which])));
	}
}
