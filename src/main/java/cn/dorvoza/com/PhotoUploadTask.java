/*
 * Uploads a photo with user name, title, info and a local path as a multipart POST while a
 * horizontal progress dialog is shown. onPreExecute shows the dialog, and uploadPhoto builds a
 * ProgressHttpEntity whose UploadProgressListener turns byte counts into percentages. The listener
 * passes these through reportProgress to onProgressUpdate. contentLength is stored before the post
 * so the listener has a total to divide by. On completion showResult dismisses the dialog and
 * either toasts success and finishes the activity, or toasts failure.
 */
package cn.dorvoza.com;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public class PhotoUploadTask extends AsyncTask<String, Integer, String> {
    private ProgressDialog progressDialog;
    private Context context;
    private String imagePath;
    private String userName;
    private String title;
    private String info;
    private String localUrl;
    private Activity activity;
    /**
     * Package-private so UploadProgressListener can read it; it is written in the background
     * thread before any bytes are sent.
     */
    long contentLength;

    public PhotoUploadTask(Context ctx, String userName, String title, String info, String imagePath, String localUrl, Activity activity) {
        this.context = ctx;
        this.imagePath = imagePath;
        this.userName = userName;
        this.title = title;
        this.info = info;
        this.localUrl = localUrl;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("上传图片中...");
        // The dialog cannot be dismissed by the user, so it stays up until showResult runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        // The execute arguments are ignored; every upload value comes from the constructor.
        return uploadPhoto(params);
    }

    protected String uploadPhoto(String... args) {
        String result = null;
        try {
            UploadProgressListener progressListener = new UploadProgressListener(this);
            ProgressHttpEntity entity = new ProgressHttpEntity(progressListener);
            // Text parts are sent as UTF-8, so Chinese titles and info keep their characters.
            entity.addPart("userName", new StringBody(userName, Charset.forName("UTF-8")));
            entity.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
            entity.addPart("info", new StringBody(info, Charset.forName("UTF-8")));
            entity.addPart("imageUrl", new FileBody(new File(imagePath)));
            entity.addPart("localUrl", new StringBody(localUrl, Charset.forName("UTF-8")));
            // Must be set before postMultipartWithAuth starts writing, or progress would be
            // divided by 0.
            contentLength = entity.getContentLength();
            String url = "http://app.logistics.example/WebService/photo.asmx/AddWapPhoto_New?";
            result = HttpUtil.postMultipartWithAuth(url, entity, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // lets the upload listener publish progress from outside the task
    void reportProgress(int progress) {
        publishProgress(progress);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // The listener sends whole percentages, which fit the dialog's default maximum of 100.
        progressDialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        showResult(result);
    }

    protected void showResult(String result) {
        progressDialog.dismiss();
        // Any reply containing the character 1 anywhere counts as success, while null or a reply
        // without it counts as failure.
        if (result != null && result.contains("1")) {
            Toast.makeText(context, "发布图片成功,积分+10,继续努力!", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCancelled() {
    }
}
