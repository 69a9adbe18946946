/*
 * Saves the user's profile as a multipart POST containing the user name, the trimmed introduction
 * and, only if the portrait changed, the new portrait file. A progress dialog fed by
 * ProfileUploadProgressListener tracks the upload and offers a cancel button. On success the
 * temporary portrait is deleted and the settings screen closes.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.nio.charset.Charset;

import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.ProgressHttpEntity;

import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * 修改资料上传任务
 * 
 */
class ProfileUploadTask extends AsyncTask<String, Integer, String> {

	final PersonalSettingsActivity activity;
	private ProgressDialog progressDialog;
	/**
	 * Body size, set just before the POST; the progress listener divides by it.
	 */
	long contentLength;

	ProfileUploadTask(PersonalSettingsActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	protected String doInBackground(String... params) {
		return this.uploadProfile(params);
	}

	@Override
	protected void onPostExecute(String result) {
		this.showUploadResult(result);
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		this.updateProgress(values);
	}

	/**
	 * After cancel(true) the framework calls this instead of onPostExecute, so no result toast
	 * appears and the screen stays open.
	 */
	@Override
	protected void onCancelled() {
	}

	@Override
	protected void onPreExecute() {
		this.progressDialog = new ProgressDialog(this.activity);
		this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		this.progressDialog.setMessage("上传图片中...");
		this.progressDialog.setCancelable(false);
		// The button cancels the task, and clicking it also dismisses the dialog.
		this.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new UploadCancelClickListener(this));
		this.progressDialog.show();
	}

	protected String uploadProfile(String... params) {
		String result = null;
		try {
			ProfileUploadProgressListener progressListener = new ProfileUploadProgressListener(this);
			ProgressHttpEntity entity = new ProgressHttpEntity(progressListener);
			entity.addPart("userName", new StringBody(this.activity.userNum, Charset.forName("UTF-8")));
			// An introduction made only of spaces is sent as an empty string.
			String introduceInputValue = this.activity.introduceInput.getText().toString().trim();
			entity.addPart("introduce", new StringBody(introduceInputValue, Charset.forName("UTF-8")));
			// Without a new portrait, only the two text parts are sent.
			if (this.activity.portraitChanged) {
				entity.addPart("imageUrl", new FileBody(new File(this.activity.portraitTempPath)));
			}
			this.contentLength = entity.getContentLength();
			result = HttpUtil.postMultipartWithAuth("http://app.cargo.example/WebService/photo.asmx/AddPhotoUser?", entity, this.activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// 供上传进度监听器发布进度
	void postProgress(int percentage) {
		// publishProgress is protected in AsyncTask, so the listener, which is not a subclass,
		// calls it through this wrapper.
		this.publishProgress(percentage);
	}

	protected void updateProgress(Integer... values) {
		this.progressDialog.setProgress(values[0]);
	}

	protected void showUploadResult(String result) {
		this.progressDialog.dismiss();
		// Any reply containing "1" counts as success; null means the upload threw.
		if (result != null && result.contains("1")) {
			Toast.makeText(this.activity, "资料修改成功", Toast.LENGTH_SHORT).show();
			// Runs even when no portrait was sent; File.delete then just returns false.
			new File(this.activity.portraitTempPath).delete();
			this.activity.finish();
		} else {
			Toast.makeText(this.activity, "资料修改失败", Toast.LENGTH_SHORT).show();
		}
	}
}
