package cn.solraria.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 照片墙的一张照片：编号、图片路径（相对服务地址）、标题、推荐数、原图宽高。
 * 由 ImageInfoCreator 按 id、imagePath、title、count、width、height 的顺序读回。
 */
public class ImageInfo implements Parcelable {
	public static final Parcelable.Creator CREATOR = new ImageInfoCreator();

	int id;
	String imagePath;
	String title;
	String count;
	int width;
	int height;

	public ImageInfo() {
	}

	public ImageInfo(int id, String imagePath, String title, String count) {
		this.id = id;
		this.imagePath = imagePath;
		this.title = title;
		this.count = count;
	}

	/** 设置原图高度。 */
	public void setHeight(int height) {
		this.height = height;
	}

	/** 设置原图宽度。 */
	public void setWidth(int width) {
		this.width = width;
	}

	public int getPhotoId() {
		return id;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getTitle() {
		return title;
	}

	public String getCount() {
		return count;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(imagePath);
		dest.writeString(title);
		dest.writeString(count);
		dest.writeInt(width);
		dest.writeInt(height);
	}
}
