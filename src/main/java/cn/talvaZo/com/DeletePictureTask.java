/*
 * Deletes the shown photo on the server, then on success removes its cached image file and closes
 * the activity.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

import cn.dorvoza.com.FileUtil;
import cn.dorvoza.com.HttpUtil;

/**
 * 照片删除任务
 *
 */
class DeletePictureTask extends AsyncTask<String, Integer, String> {

	final PictureItemActivity activity;

	DeletePictureTask(PictureItemActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	protected String doInBackground(String... params) {
		return this.deletePicture(params);
	}

	@Override
	protected void onPostExecute(String result) {
		this.showDeleteResult(result);
	}

	protected String deletePicture(String... params) {
		// The params are not read; the photo and user come from the activity.
		String url = "http://app.cargo.example/webservice/photo.asmx/DelWapPhoto?userName=" + this.activity.userNum + "&Id="
				+ this.activity.photoId;
		// Stays empty if the request throws, which showDeleteResult treats as failure.
		String result = "";
		try {
			result = HttpUtil.getWithAuth(url, this.activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	protected void showDeleteResult(String result) {
		// Any reply containing "1" counts as success.
		if (result.contains("1")) {
			// The cache path comes from the file name of the image URL held in userSession, as
			// loaded by LoadPictureInfoTask.
			String cacheFileName = this.activity.fileCache.getFilePath(FileUtil.getFileName(this.activity.userSession.getImageUrl()));
			File cacheFile = new File(cacheFileName);
			if (cacheFile.exists()) {
				cacheFile.delete();
			}
			Toast.makeText(this.activity, "删除图片成功,积分-10 ", Toast.LENGTH_SHORT).show();
			// Closing the activity leaves the deleted photo's page.
			this.activity.finish();
		} else {
			Toast.makeText(this.activity, "删除失败", Toast.LENGTH_SHORT).show();
		}
	}
}
