/*
 * Passes each write on to the wrapped stream unchanged and tells a ProgressListener the running
 * total of bytes written since construction.
 */
package cn.dorvoza.com;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends FilterOutputStream {
    private final ProgressListener listener;
    private long count;

    public CountingOutputStream(OutputStream out, ProgressListener listener) {
        super(out);
        this.listener = listener;
        count = 0;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        // Writes to the wrapped stream directly, because FilterOutputStream's own array write
        // loops through write(int), and here that would count every byte a second time.
        out.write(buffer, offset, length);
        count += length;
        // The listener is called once per write, after the bytes have gone out, with the
        // cumulative count.
        listener.onProgress(count);
    }

    @Override
    public void write(int oneByte) throws IOException {
        out.write(oneByte);
        count++;
        listener.onProgress(count);
    }
}
