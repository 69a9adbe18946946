package cn.solraria.util;

import android.widget.ImageView;

/**
 * ImageLoader 把下载好的图片放进 ImageView 之后回调。
 */
public interface ImageViewReadyListener {
	void onImageViewReady(ImageView imageView);
}
