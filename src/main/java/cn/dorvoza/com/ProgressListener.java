/*
 * Receives the running total of bytes transferred so far.
 */
package cn.dorvoza.com;

public interface ProgressListener {
    void onProgress(long bytesTransferred);
}
