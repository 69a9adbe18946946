/*
 * Receives the image's displayed bounds each time they change and ignores them.
 */
package cn.talvaZo.com;

import android.graphics.RectF;

import cn.dorvoza.com.zoom.OnRectChangeListener;

/**
 * 照片显示区域变化监听器
 * 
 */
class PictureViewerTapListener implements OnRectChangeListener {

	final PictureViewerActivity activity;

	PictureViewerTapListener(PictureViewerActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	public void onRectChange(RectF bounds) {
	}

}
