/*
 * Screen for posting a new photo with text. The chooser dialog and the buttons let the user take a
 * picture (request 1) or pick one from the gallery (request 2). onActivityResult reads the image's
 * EXIF rotation, loads a scaled bitmap, rotates it, and writes it to photoPath. It then shows the
 * bitmap and makes the image view fill the width. For gallery picks, photoPath becomes a new
 * timestamped file in the "Camera" disk cache. onDestroy deletes the file at photoPath while
 * deleteTempFile is true, and it recycles the bitmap.
 */
package cn.talvaZo.com;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.BitmapUtil;
import cn.dorvoza.com.DialogUtil;
import cn.dorvoza.com.PhotoUploadTask;
import cn.solraria.image.DiskCache;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

/**
 * 发布新图片
 */
public class XiangJiNewActivity extends BaseActivity {
	/**
	 * photoPath names the file the capture writes to, or the cache copy of a gallery pick;
	 * onDestroy may delete it.
	 */
	String photoPath, tempPath, previousPath;
	Bitmap photoBitmap;
	DiskCache imageCache;
	ImageView photoView;
	EditText contentEdit;
	Dialog chooserDialog;
	PhotoUploadTask dialogHelper;
	private Button backButton, saveButton, pickButton, captureButton,
			removeButton;
	public Handler uiHandler;
	String userNum;
	private PublishPhotoRunnable pendingTask = new PublishPhotoRunnable(this);
	ProgressDialog progressDialog;
	/**
	 * Starts true, so the file at photoPath is deleted on destroy unless this is cleared first.
	 */
	boolean deleteTempFile = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_photoadd);
		userNum = getIntent().getStringExtra("usernum");
		backButton = (Button) findViewById(R.id.btn_photono);
		backButton.setOnClickListener(new XiangJiNewClickListener(this));
		saveButton = (Button) findViewById(R.id.btn_photook);
		saveButton.setOnClickListener(new XiangJiNewClickListener(this));
		pickButton = (Button) findViewById(R.id.btn_choosephoto);
		pickButton.setOnClickListener(new XiangJiNewClickListener(this));
		captureButton = (Button) findViewById(R.id.btn_takephoto);
		captureButton.setOnClickListener(new XiangJiNewClickListener(this));
		removeButton = (Button) findViewById(R.id.btn_removephoto);
		removeButton.setOnClickListener(new XiangJiNewClickListener(this));
		photoView = (ImageView) findViewById(R.id.iv_photoadd);
		LayoutParams params = photoView.getLayoutParams();
		WindowManager wm = getWindowManager();
		Display display = wm.getDefaultDisplay();
		// The preview starts at half the display height; for example, a 1280-pixel-tall display
		// gives 640.
		int height = display.getHeight() / 2;
		params.height = height;
		photoView.setOnClickListener(new PublishDialogClickListener2(this));
		contentEdit = (EditText) findViewById(R.id.txt_photocontent);
		uiHandler = new PublishResultHandler(this);
		imageCache = DiskCache.openCache(this, DiskCache.getDiskCacheDir(this, "Camera"), 10485760L);
		chooserDialog = DialogUtil.showListDialog(this, getString(R.string.publish_ImageSourceTitle), getResources().getStringArray(R.array.publish_ChooseOptions), null, new ImageSourceListener(
						this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		getContentResolver();
		// 0 is RESULT_CANCELED, which leaves the current image as it was; -1 is RESULT_OK.
		switch (resultCode) {
		case 0:
			break;
		case -1:
			// The remove button is shown before any loading, so it stays visible even if a gallery
			// lookup below returns early.
			removeButton.setVisibility(View.VISIBLE);
			// Camera result: photoPath must already name the capture file. That file is
			// overwritten in place with the scaled, rotated bitmap.
			if (requestCode == 1) {
				int orien = BitmapUtil.getExifRotation(photoPath);
				photoBitmap = BitmapUtil.loadScaledBitmap(photoPath);
				photoBitmap = BitmapUtil.rotateBitmap(orien, photoBitmap);
				BitmapUtil.saveBitmapToFile(photoPath, photoBitmap);
				photoView.setImageBitmap(photoBitmap);
			} else if (requestCode == 2) {
				// 从相册获取
				Uri originalUri = data.getData();
				String path = "";
				// A file URI already holds the path; any other scheme is resolved through the
				// MediaStore DATA column.
				if (originalUri.getScheme().compareTo("file") == 0) {
					path = originalUri.getPath();
				} else {
					String[] proj = { MediaStore.Images.Media.DATA };
					Cursor cursor = getContentResolver().query(originalUri,
							proj, null, null, null);
					// A null cursor, a missing column or an empty result returns without changing
					// photoPath or the preview.
					if (cursor == null) {
						return;
					}
					try {
						int column_index = cursor.getColumnIndex(proj[0]);
						if (column_index < 0 || !cursor.moveToFirst()) {
							return;
						}
						path = cursor.getString(column_index);
					} finally {
						cursor.close();
					}
				}
				// The file name is built from the current date and time, so each pick writes a new
				// cache file; two picks within the same second get the same name.
				String n = "yyyyMMdd_kkmmss";
				DateFormat d = new DateFormat();
				CharSequence charS = d.format(n, Calendar.getInstance(Locale.CHINA));
				String filename = charS + ".jpg";
				// The gallery original is only read. The rotated copy goes to the cache, and that
				// copy is what onDestroy deletes.
				photoPath = imageCache.getFilePath(filename);
				int orien = BitmapUtil.getExifRotation(path);
				photoBitmap = BitmapUtil.loadScaledBitmap(path);
				photoBitmap = BitmapUtil.rotateBitmap(orien, photoBitmap);
				BitmapUtil.saveBitmapToFile(photoPath, photoBitmap);
				photoView.setImageBitmap(photoBitmap);
			}
			// Once a picture is shown, the fixed half-screen height set in onCreate gives way to
			// fill-width, wrap-height.
			photoView.getLayoutParams().width = LayoutParams.FILL_PARENT;
			photoView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
		}
	}

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
		if (deleteTempFile) {
			if (photoPath != null) {
				File file = new File(photoPath);
				file.delete();
			}
		}
		// recycle is called only on a live bitmap, and the field is then cleared.
		if (photoBitmap != null) {
			if (photoBitmap.isRecycled() == false) {
				photoBitmap.recycle();
				photoBitmap = null;
			}
		}
		System.gc();
		super.onDestroy();
	}
	/*处理屏幕切换*/
	@Override
	public void onConfigurationChanged(Configuration config){
		super.onConfigurationChanged(config);
	}
}
