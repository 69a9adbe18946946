/*
 * Turns a progress value into a whole percentage of the task's totalLength: 512 of 2048 gives 25.
 */
package cn.talvaZo.com;

import cn.dorvoza.com.ProgressListener;

class UploadProgressListener implements ProgressListener {
	private final LicenseUploadTask task;
    UploadProgressListener(LicenseUploadTask task)
    {
        this.task = task;
    }
	public void onProgress(long percent){
		task.reportProgress(new Integer[]{(int) (((float)percent / task.totalLength) * 100)});
	}

}
