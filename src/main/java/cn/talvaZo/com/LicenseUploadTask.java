/*
 * Uploads a license photo as a multipart POST on a background thread. A non-cancelable horizontal
 * progress dialog opens first. UploadProgressListener calls reportProgress while the body is sent,
 * and that goes through publishProgress to updateProgress on the UI thread. On finish the dialog
 * closes, and the reply decides between a success toast that finishes the activity with RESULT_OK
 * and a failure toast.
 */
package cn.talvaZo.com;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.ProgressHttpEntity;

import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import java.io.File;
import java.nio.charset.Charset;

class LicenseUploadTask extends AsyncTask<String,Integer,String> {
	private final UploadLicensePhotoActivity activity;
    LicenseUploadTask(UploadLicensePhotoActivity activity)
    {
        this.activity = activity;
    }
	/**
	 * Total request size in bytes, set before sending; UploadProgressListener divides by it to get
	 * a percentage.
	 */
	long totalLength;
	private ProgressDialog progressDialog;
	protected String doInBackground(String... data){
		return doUpload(data);
	}
	
	protected void onPostExecute(String result){
		showResult(result);
	}
	
	protected void onProgressUpdate(Integer[] progress){
		updateProgress(progress);
	}
	
	protected void onPreExecute(){
		progressDialog = new ProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setMessage("上传证照中...");
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	
	protected String doUpload(String... data) {
        String responseString = null;
		try
		{
			ProgressHttpEntity entity=new ProgressHttpEntity(new UploadProgressListener(this));
			entity.addPart("UserName", new StringBody(activity.userNum,Charset.forName("UTF-8")));
			entity.addPart("licenseImage", new FileBody((new File(activity.photoPath))));
			entity.addPart("localurl", new StringBody("",Charset.forName("UTF-8")));
			entity.addPart("imgType", new StringBody(activity.photoDir,Charset.forName("UTF-8")));
			// Read only after all four parts are added, so the length covers the whole body.
			totalLength=entity.getContentLength();
			String serverUrl="http://app.freight.example/WebService/photo.asmx/AddLicense?";
			responseString = HttpUtil.postMultipartWithAuth(serverUrl,entity,activity);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		// Any exception leaves this null, which showResult treats as a failure.
		return responseString;
	}
	
	// lets the upload listener publish progress from outside the task
	void reportProgress(Integer... progress){
		publishProgress(progress);
	}
	
	protected void updateProgress(Integer... progress){
		progressDialog.setProgress(progress[0]);
	}
	
	protected void showResult(String result){
		progressDialog.dismiss();
		// Any reply containing the character 1 counts as success; null or anything else shows the
		// failure toast.
		if (result!=null&&result.contains("1")){
			Toast.makeText(activity, "上传证照成功，审核后积分+100", Toast.LENGTH_SHORT).show();
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}else{
			Toast.makeText(activity, "证照上传失败", Toast.LENGTH_SHORT).show();
		}
	}
}
