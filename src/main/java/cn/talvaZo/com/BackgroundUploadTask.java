/*
 * Uploads the chosen background image as a multipart POST while a progress dialog is shown.
 * onPreExecute shows the dialog. uploadBackground builds the entity and records its length so the
 * listener can compute percentages, and the listener then feeds postProgress. showUploadResult
 * closes the dialog and, on success, shows the image and removes the temporary file.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.nio.charset.Charset;

import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.ProgressHttpEntity;

import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * 背景图片上传任务
 * 
 */
class BackgroundUploadTask extends AsyncTask<String, Integer, String> {

	final PersonalCenterActivity activity;
	private ProgressDialog progressDialog;
	/**
	 * Total size of the multipart body, set just before the POST and read by
	 * BackgroundUploadProgressListener as the denominator.
	 */
	long contentLength;

	BackgroundUploadTask(PersonalCenterActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	protected String doInBackground(String... params) {
		return this.uploadBackground(params);
	}

	@Override
	protected void onPostExecute(String result) {
		this.showUploadResult(result);
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		this.updateProgress(values);
	}

	@Override
	protected void onCancelled() {
	}

	@Override
	protected void onPreExecute() {
		this.progressDialog = new ProgressDialog(this.activity);
		this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		this.progressDialog.setMessage("上传图片中...");
		// Not cancelable, so the dialog stays up until showUploadResult dismisses it.
		this.progressDialog.setCancelable(false);
		this.progressDialog.show();
	}

	protected String uploadBackground(String... params) {
		String result = null;
		try {
			BackgroundUploadProgressListener progressListener = new BackgroundUploadProgressListener(this);
			ProgressHttpEntity entity = new ProgressHttpEntity(progressListener);
			entity.addPart("userName", new StringBody(this.activity.userNum, Charset.forName("UTF-8")));
			entity.addPart("backImage", new FileBody(new File(this.activity.tempImagePath)));
			// Must be set before the POST starts, since progress callbacks divide by it.
			this.contentLength = entity.getContentLength();
			result = HttpUtil.postMultipartWithAuth("http://app.cargo.example/WebService/photo.asmx/AddBackImage?", entity, this.activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// 供上传进度监听器发布进度
	void postProgress(int percentage) {
		// publishProgress is protected in AsyncTask, so the listener, which is not a subclass,
		// goes through this package-visible wrapper.
		this.publishProgress(percentage);
	}

	protected void updateProgress(Integer... values) {
		// ProgressDialog's default maximum is 100, so the percentage maps straight onto the bar.
		this.progressDialog.setProgress(values[0]);
	}

	protected void showUploadResult(String result) {
		this.progressDialog.dismiss();
		// Any reply containing "1" counts as success; null means uploadBackground threw.
		if (result != null && result.contains("1")) {
			Toast.makeText(this.activity, "背景图片上传成功", Toast.LENGTH_SHORT).show();
			// Decoded before the delete below, because the bitmap is read from that temporary
			// file.
			this.activity.portraitView.setImageBitmap(BitmapFactory.decodeFile(this.activity.tempImagePath));
			new File(this.activity.tempImagePath).delete();
		} else {
			Toast.makeText(this.activity, "背景图片上传失败", Toast.LENGTH_SHORT).show();
		}
	}
}
