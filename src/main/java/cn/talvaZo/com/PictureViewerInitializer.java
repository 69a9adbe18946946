/*
 * Sets up zoom handling once the viewer's ImageView is ready. It wraps the view in an
 * ImageRecycler stored on the activity, adds a rectangle listener that ignores changes and a tap
 * listener that closes the viewer, and fits the image with CENTER_INSIDE.
 */
package cn.talvaZo.com;

import android.widget.ImageView;

import cn.dorvoza.com.zoom.ImageRecycler;
import cn.solraria.util.ImageViewReadyListener;

/**
 * 照片查看器初始化器
 * 
 */
class PictureViewerInitializer implements ImageViewReadyListener {

	final PictureViewerActivity activity;

	PictureViewerInitializer(PictureViewerActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	public void onImageViewReady(ImageView imageView) {
		this.activity.imageRecycler = new ImageRecycler( imageView);
		this.activity.imageRecycler.setOnRectChangeListener(new PictureViewerTapListener(this.activity));
		this.activity.imageRecycler.setOnViewTapListener(new PictureViewerExitListener(this.activity));
		this.activity.imageRecycler.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
	}
}
