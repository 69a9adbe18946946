/*
 * Turns the bytes sent by the profile upload into a whole percentage for ProfileUploadTask's
 * dialog.
 */
package cn.talvaZo.com;

import cn.dorvoza.com.ProgressListener;

/**
 * 资料修改上传监听器
 * 
 */
class ProfileUploadProgressListener implements ProgressListener {

	final ProfileUploadTask task;

	ProfileUploadProgressListener(ProfileUploadTask myOuter) {
		this.task = myOuter;
	}

	@Override
	public void onProgress(long num) {
		// For example, 300 of 1200 gives 0.25 * 100 = 25.
		int percentage = (int) (((float) num / (float) task.contentLength) * 100);
		task.postProgress(percentage);
	}
}
