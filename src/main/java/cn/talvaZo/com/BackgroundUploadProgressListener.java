/*
 * Turns byte counts from the upload entity into a percentage for the background upload dialog.
 */
package cn.talvaZo.com;

import cn.dorvoza.com.ProgressListener;

/**
 * 背景图片上传监听器
 * 
 */
class BackgroundUploadProgressListener implements ProgressListener {

	final BackgroundUploadTask task;

	BackgroundUploadProgressListener(BackgroundUploadTask myOuter) {
		this.task = myOuter;
	}

	@Override
	public void onProgress(long num) {
		// For example, 512 of 2048 gives 0.25 * 100 = 25; float math keeps the fraction until the
		// int cast truncates it.
		int percentage = (int) (((float) num / (float) task.contentLength) * 100);
		task.postProgress(percentage);
	}
}
