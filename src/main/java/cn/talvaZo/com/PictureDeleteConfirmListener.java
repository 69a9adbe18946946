/*
 * Confirms a photo deletion by starting DeletePictureTask, which takes no parameters.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * 照片删除监听器
 * 
 */
class PictureDeleteConfirmListener implements DialogInterface.OnClickListener {

	final PictureItemActivity activity;

	PictureDeleteConfirmListener(PictureItemActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new DeletePictureTask(this.activity).execute(new String[0]);
	}
}
