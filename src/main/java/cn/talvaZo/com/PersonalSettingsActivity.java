/*
 * Lets the user change their portrait and introduction text. The intent supplies the user number,
 * portrait URL, a portrait flag and the introduction, and an existing portrait is loaded through
 * ImageLoader. Tapping the portrait opens a list dialog, and its choices come back to
 * onActivityResult. Request codes 10 and 20 send an image to cropImage, which asks for a square
 * crop written to portraitTempPath under code 30. Code 30 decodes, processes and re-saves that
 * file, shows it and sets portraitChanged. Save starts ProfileUploadTask, and both temp files are
 * deleted in onDestroy.
 */
package cn.talvaZo.com;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.BitmapUtil;
import cn.dorvoza.com.DialogUtil;
import cn.solraria.image.DiskCache;
import cn.solraria.image.ImageLoader;

import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class PersonalSettingsActivity extends BaseActivity implements
		OnClickListener {
	/**
	 * Disk cache under a "Camera" cache directory, capped at 10 * 1024 * 1024 = 10485760 bytes;
	 * both temp file paths come from it.
	 */
	private DiskCache fileCache;
	EditText introduceInput;
	private Button basicInfoButton;
	private Bitmap portraitBitmap;
	private String portraitUrl;
	/**
	 * Target of the crop output, which request 30 decodes, re-saves and shows.
	 */
	String portraitTempPath;
	private View avatarView;
	private String introduction;
	File tempFile;
	private Button backButton;
	private Button saveButton;
	String userNum;
	private ImageLoader imageLoader;
	private ImageView portraitView;
	/**
	 * Starts false and becomes true only after a crop result (request 30) has been handled.
	 */
	boolean portraitChanged;
	/**
	 * Path of temp.jpg, which request 10 hands to the crop and which is deleted once a crop result
	 * arrives.
	 */
	private String tempPath;
	/**
	 * Created on the first portrait tap and reused after that.
	 */
	private Dialog pickerDialog;
	private boolean hasPortrait;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_personalsettings);
		userNum = getIntent().getStringExtra("usernum");
		portraitUrl = getIntent().getStringExtra("portraitUrl");
		// When false, the portrait URL is not loaded and the view keeps its layout image.
		hasPortrait = getIntent().getBooleanExtra("hasPortrait", false);
		introduction = getIntent().getStringExtra("introduce");
		imageLoader = new ImageLoader(this, 100);
		imageLoader.setImageFadeIn(false);
		fileCache = DiskCache.open(this,
				DiskCache.getDiskCacheDir(this, "Camera"), 10 * 1024 * 1024L);
		// Both temp paths are resolved here, before any picker or crop result can use them.
		tempPath = fileCache.getFilePath("temp.jpg");
		portraitTempPath = fileCache.getFilePath("portrait_temp.jpg");
		tempFile = new File(tempPath);
		portraitView = (ImageView) findViewById(R.id.imageViewIcon);
		if (hasPortrait) {
			imageLoader.loadImage(portraitUrl, portraitView);
		}
		portraitView.setOnClickListener(this);
		avatarView = findViewById(R.id.layoutUserIcon);
		avatarView.setOnClickListener(this);
		introduceInput = (EditText) findViewById(R.id.editTextSignature);
		// A null or empty introduction leaves the field as the layout defines it.
		if (introduction != null && introduction.length() > 0) {
			introduceInput.setText(introduction);
		}
		saveButton = (Button) findViewById(R.id.buttonSave);
		saveButton.setOnClickListener(this);
		portraitChanged = false;
		basicInfoButton = (Button) findViewById(R.id.buttonWithText);
		basicInfoButton.setText("基本资料");
		basicInfoButton.setOnClickListener(this);
		TextView titleView = (TextView) findViewById(R.id.showmessage);
		titleView.setText("个人信息");
		backButton = (Button) findViewById(R.id.buttonWithIcon);
		backButton.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buttonWithIcon:
			finish();
			break;
		case R.id.buttonWithText: {
			Intent intent = new Intent();
			intent.setClass(this, PersonalInfoActivity.class);
			intent.putExtra("usernum", userNum);
			startActivity(intent);
			break;
		}
		case R.id.buttonSave: {
			ProfileUploadTask task = new ProfileUploadTask(this);
			// The task gets no string arguments and is built around this activity.
			task.execute(new String[0]);
			break;
		}
		// The image and its surrounding layout open the same picker.
		case R.id.imageViewIcon:
		case R.id.layoutUserIcon:
			// The picker dialog is built and shown once, then reused.
			if (pickerDialog == null) {
				pickerDialog = DialogUtil.showListDialog(this,
						getString(R.string.string_edit_portrait_title),
						getResources().getStringArray(R.array.addPhoto_Items),
						null, new PersonalSettingsPickerListener(this));
			} else {
				pickerDialog.show();
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored, so a cancelled crop leaves the old portrait shown and
		// portraitChanged unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 10: {
				// Request 10 crops whatever file sits at tempPath.
				File file = new File(tempPath);
				cropImage(Uri.fromFile(file));
				break;
			}
			case 20: {
				// For request 20, a file Uri gives its path directly, and any other scheme is
				// looked up in the MediaStore DATA column.
				Uri uri = data.getData();
				String schemeString = uri.getScheme();
				String path;
				if (schemeString.compareTo("file") == 0) {
					path = uri.getPath();
				} else {
					String[] proj = { MediaStore.Images.Media.DATA };
					Cursor cursor = getContentResolver().query(uri, proj, null,
							null, null);
					path = null;
					if (cursor != null) {
						try {
							int column_index = cursor
									.getColumnIndex(MediaStore.Images.Media.DATA);
							// A missing column (index -1) or an empty cursor leaves path null.
							if (column_index >= 0 && cursor.moveToFirst()) {
								path = cursor.getString(column_index);
							}
						} finally {
							cursor.close();
						}
					}
				}
				// If no file path was found, the original Uri is passed to the crop unchanged.
				cropImage(path != null ? Uri.fromFile(new File(path)) : uri);
				break;
			}
			case 30: {
				// The crop output is decoded, run through processBitmap, written back to the same
				// path and then shown.
				portraitBitmap = BitmapFactory.decodeFile(portraitTempPath);
				portraitBitmap = BitmapUtil.processBitmap(portraitBitmap);
				BitmapUtil.saveBitmap(portraitTempPath, portraitBitmap);
				// Once a crop result exists, the source image at tempPath is no longer needed.
				new File(tempPath).delete();
				portraitView.setImageBitmap(portraitBitmap);
				portraitChanged = true;
				break;
			}
			default:
				break;
			}
		}
	}

	/**
	 * Requests a 1:1, 100x100 JPEG crop written to portraitTempPath, using request code 30 so that
	 * onActivityResult handles the result.
	 */
	public void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 100);
		intent.putExtra("outputY", 100);
		intent.putExtra("output", Uri.fromFile(new File(portraitTempPath)));
		intent.putExtra("outputFormat", "JPEG");
		startActivityForResult(intent, 30);
	}

	@Override
	protected void onDestroy() {
		// tempFile points at tempPath, so both temp files are removed here.
		tempFile.delete();
		new File(portraitTempPath).delete();
		super.onDestroy();
	}
}
