package cn.solraria.image;

import android.content.Context;

/**
 * 照片墙、证件照等缩略图用的图片加载器，行为同 ImageLoader。
 */
public class ImageLoader2 extends ImageLoader {

	public ImageLoader2(Context context, int imageSize) {
		super(context, imageSize);
	}
}
