/*
 * Closes the photo viewer on any tap on the image, wherever the tap lands.
 */
package cn.talvaZo.com;

import android.view.View;

import cn.dorvoza.com.zoom.OnViewTapListener;

/**
 * 照片查看器点击退出监听器
 * 
 */
class PictureViewerExitListener implements OnViewTapListener {

	final PictureViewerActivity activity;

	PictureViewerExitListener(PictureViewerActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	public void onViewTap(View view, float velocityX, float velocityY) {
		this.activity.finish();
	}
}
