/*
 * Rebuilds ImageInfo objects from a Parcel for Android's Parcelable mechanism; the untyped
 * createFromParcel and newArray delegate to typed helpers. Fields are read in a fixed order: int
 * id, then the path, title and count strings, then int width and height.
 */
package cn.solraria.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageInfoCreator
    implements Parcelable.Creator
{

    ImageInfoCreator()
    {
    }

    public Object createFromParcel(Parcel parcel)
    {
        return createImageInfo(parcel);
    }

    public Object[] newArray(int i)
    {
        return createImageInfoArray(i);
    }

    public ImageInfo createImageInfo(Parcel parcel)
    {
        // Parcel values are positional, so this read order must match the order in which the
        // fields were written, or values land in the wrong fields.
        ImageInfo imageinfo = new ImageInfo();
        imageinfo.id = parcel.readInt();
        imageinfo.imagePath = parcel.readString();
        imageinfo.title = parcel.readString();
        imageinfo.count = parcel.readString();
        imageinfo.width = parcel.readInt();
        imageinfo.height = parcel.readInt();
        return imageinfo;
    }

    public ImageInfo[] createImageInfoArray(int i)
    {
        return new ImageInfo[i];
    }
}
