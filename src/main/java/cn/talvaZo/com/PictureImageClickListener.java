package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

/**
 * 点击照片:用缓存的图片文件打开照片查看器
 * 
 */
class PictureImageClickListener implements View.OnClickListener {

	final LoadPictureInfoTask task;
	private final String cacheFilePath;

	PictureImageClickListener(LoadPictureInfoTask task, String cacheFilePath) {
		this.task = task;
		this.cacheFilePath = cacheFilePath;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.task.activity, PictureViewerActivity.class);
		intent.putExtra("localPath", this.cacheFilePath);
		this.task.activity.startActivity(intent);
	}
}
