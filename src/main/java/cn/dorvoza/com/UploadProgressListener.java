/*
 * Turns a byte total into a whole percentage of the task's contentLength and passes it to
 * reportProgress; 512 of 2048 bytes gives 25.
 */
package cn.dorvoza.com;

class UploadProgressListener implements ProgressListener {
    final PhotoUploadTask task;

    UploadProgressListener(PhotoUploadTask task) {
        this.task = task;
    }

    @Override
    public void onProgress(long total) {
        float fv = ((float) total / (float) task.contentLength) * 100;
        int progress = (int) fv;
        task.reportProgress(progress);
    }
}
