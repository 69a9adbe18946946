/*
 * Cancels the profile upload from the dialog's cancel button; cancel(true) also interrupts the
 * upload's worker thread.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * 图片上传取消监听器
 * 
 */
class UploadCancelClickListener implements DialogInterface.OnClickListener {

	final ProfileUploadTask task;

	UploadCancelClickListener(ProfileUploadTask myOuter) {
		this.task = myOuter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.task.cancel(true);
	}
}
