package cn.talvaZo.com;

import cn.dorvoza.com.ProgressListener;

class UploadProgressListener implements ProgressListener {
	private final LicenseUploadTask a;
    UploadProgressListener(LicenseUploadTask task)
    {
        a = task;
    }
	public void onProgress(long percent){
		// Example: 512 of 2048 bytes gives 25. Float division keeps the fraction before scaling.
		a.reportProgress(new Integer[]{(int) (((float)percent / a.totalLength) * 100)});
	}

}
