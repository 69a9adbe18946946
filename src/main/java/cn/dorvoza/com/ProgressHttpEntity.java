package cn.dorvoza.com;

import java.io.OutputStream;

public class ProgressHttpEntity extends a.a.a.a.a.h
{
    private final ProgressListener wrappedEntity;

    public ProgressHttpEntity(ProgressListener listener) {
        wrappedEntity = listener;
    }

    @Override
    public void writeTo(OutputStream m) {
        CountingOutputStream os = new CountingOutputStream(m, wrappedEntity);
        super.writeTo(os);

    }

}
