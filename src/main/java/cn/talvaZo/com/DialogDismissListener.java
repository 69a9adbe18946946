/*
 * A dialog button listener that does nothing; the dialog closes on its own after the click.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * 对话框取消监听器
 * 
 */
class DialogDismissListener implements DialogInterface.OnClickListener {

	final PictureItemActivity activity;

	DialogDismissListener(PictureItemActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
