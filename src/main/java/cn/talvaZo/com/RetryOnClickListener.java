/*
 * Dialog button handler whose only action is calling enterNextScreen on the given WuLiuActivity.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class RetryOnClickListener implements DialogInterface.OnClickListener{
	final WuLiuActivity activity;
	RetryOnClickListener(WuLiuActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.enterNextScreen();
	}
}
