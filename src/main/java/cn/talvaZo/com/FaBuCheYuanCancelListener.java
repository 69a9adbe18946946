/*
 * Finishes the publish activity when its dialog is cancelled, for example by the back key, so the
 * screen closes with the dialog.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class FaBuCheYuanCancelListener implements DialogInterface.OnCancelListener{
	final FaBuCheYuanActivity activity;
	FaBuCheYuanCancelListener(FaBuCheYuanActivity faBuCheYuanActivity) {
		activity = faBuCheYuanActivity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish(); 
	}

}
