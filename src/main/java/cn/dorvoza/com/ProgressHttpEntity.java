/*
 * Multipart request body whose writeTo sends all output through a CountingOutputStream built from
 * the target stream and the given ProgressListener.
 */
package cn.dorvoza.com;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.MultipartEntity;

public class ProgressHttpEntity extends MultipartEntity
{
    private final ProgressListener wrappedEntity;

    public ProgressHttpEntity(ProgressListener listener) {
        wrappedEntity = listener;
    }

    @Override
    public void writeTo(OutputStream m) throws IOException {
        CountingOutputStream os = new CountingOutputStream(m, wrappedEntity);
        super.writeTo(os);

    }

}
