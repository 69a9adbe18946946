/*
 * Loads a photo's details from the URL given as the first parameter and fills the activity's
 * header with them. The background step stores the parsed result in activity.userSession, which
 * DeletePictureTask and RecommendPhotoTask later read. The UI step shows the title, author,
 * description, date, view count and recommend count, loads the image and wires the click handlers.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.obritor.com.OrderDetail;
import cn.dorvoza.com.FileUtil;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 加载照片信息任务
 * 
 */
class LoadPictureInfoTask extends AsyncTask<String, Integer, OrderDetail> {

	final PictureItemActivity activity;

	LoadPictureInfoTask(PictureItemActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	protected OrderDetail doInBackground(String... params) {
		return loadPictureInfo(params);
	}

	@Override
	protected void onPostExecute(OrderDetail result) {
		showPictureInfo(result);
	}

	protected OrderDetail loadPictureInfo(String... params) {
		String url = params[0];
		try {
			ServerResponseParser parser = new ServerResponseParser(this.activity);
			// Written from the background thread; the value stays on the activity for its other
			// tasks.
			this.activity.userSession = parser.parsePhotoDetail(url);
		} catch (Exception e) {
			e.printStackTrace();
			// Cleared on failure so that showPictureInfo takes the error branch.
			this.activity.userSession = null;
		}
		return this.activity.userSession;
	}

	protected void showPictureInfo(OrderDetail result) {
		// The loading dialog is closed in both outcomes.
		this.activity.loadingDialog.dismiss();
		// Shown first, then hidden again below if loading failed.
		this.activity.headerLayout.setVisibility(View.VISIBLE);
		if (this.activity.userSession != null) {
			this.activity.photoNameView.setText(this.activity.userSession.getTitle());
			this.activity.userCenterView.setText(this.activity.userSession.getUserName());
			this.activity.photoDescView.setText(this.activity.userSession.getAddress());
			this.activity.photoDateView.setText(this.activity.userSession.getCreateTime());
			this.activity.photoCountView.setText("浏览过" + this.activity.userSession.getReadCount() + "次");
			this.activity.photoFavView.setText(this.activity.userSession.getRecommendCount());
			this.activity.recommendButton.setVisibility(View.VISIBLE);
			// The photo's image path is relative, so it is joined to the service base address.
			String imageUrl = "http://app.cargo.example/webservice" + this.activity.userSession.getImageUrl();
			// Computed here so that the click listener gets the cached file's path for the same
			// URL the loader displays.
			final String cacheFilePath = this.activity.fileCache.getFilePath(FileUtil.getFileName(imageUrl));
			this.activity.imageLoader.setContainerView(this.activity.headerLayout);
			this.activity.imageLoader.displayImage(imageUrl, this.activity.photoView);
			this.activity.photoView.setOnClickListener(new PictureImageClickListener(this,cacheFilePath));
			this.activity.userCenterView.setOnClickListener(this.activity);
			// The delete button appears only when the photo's phone equals the current user, that
			// is, when the viewer owns the photo.
			if (this.activity.userSession.getPhone().equals(this.activity.userNum)) {
				this.activity.deleteButton.setVisibility(View.VISIBLE);
				this.activity.deleteButton.setOnClickListener(this.activity);
			}
		} else {
			this.activity.headerLayout.setVisibility(View.GONE);
			Toast.makeText(this.activity, "获取图片失败,请重试", Toast.LENGTH_LONG).show();
		}
	}
}
