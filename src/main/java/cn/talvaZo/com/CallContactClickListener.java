package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 收藏车源详情页的【拨打】按钮：列出号码，拨打所选的号码
 */
class CallContactClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	final ShouChangCheYuanXiangXiActivity activity;
	final String[] contacts;

	CallContactClickListener(ShouChangCheYuanXiangXiActivity activity, String[] contacts) {
		this.activity = activity;
		this.contacts = contacts;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(activity).setTitle("请选择要拨打的电话")
				.setItems(contacts, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contacts[which])));
	}
}
