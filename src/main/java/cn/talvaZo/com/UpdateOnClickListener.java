/*
 * Dialog button handler that launches a VIEW intent for the upurl entry of updateInfo and exits
 * the process as soon as startActivity returns. It relies on the update check having stored upurl
 * in updateInfo beforehand.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpdateOnClickListener implements DialogInterface.OnClickListener{
	final WuLiuActivity activity;

	UpdateOnClickListener(WuLiuActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent("android.intent.action.VIEW",
				Uri.parse((String)activity.updateInfo.get("upurl")));//启动浏览器，下载更新版本。
		activity.startActivity(intent);
		System.exit(0);//退出应用程序。
	}
}
