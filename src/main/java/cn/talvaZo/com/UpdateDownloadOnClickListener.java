/*
 * Dialog button handler that opens updateInfo's upurl value through a VIEW intent and then ends
 * the whole process with System.exit. updateInfo must already have been filled by the update
 * check.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpdateDownloadOnClickListener implements DialogInterface.OnClickListener{
	final WuLiuActivity activity;

	UpdateDownloadOnClickListener(WuLiuActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent("android.intent.action.VIEW",
				Uri.parse((String)activity.updateInfo.get("upurl")));
		activity.startActivity(intent);
		System.exit(0);
	}
}
