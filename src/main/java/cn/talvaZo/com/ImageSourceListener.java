/*
 * Handles the image-source choice for XiangJiNewActivity. Choice 0 starts the camera, directing
 * its output to a file in the image cache, and launches it with request code 1. Choice 1 opens an
 * image picker over external media with request code 2. Any other choice does nothing.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import cn.dorvoza.com.ChoiceCallback;

class ImageSourceListener implements ChoiceCallback{
	final XiangJiNewActivity activity;

	ImageSourceListener(XiangJiNewActivity act){
		activity=act;
	}

	@Override
	public void onChoice(int choice) {
		switch (choice) {
		case 0:
			Intent openCamera = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			// The file name comes from the current time in yyyyMMdd_kkmmss form plus .jpg, so each
			// capture gets its own cache file.
			activity.tempPath= DateFormat.format("yyyyMMdd_kkmmss",
					Calendar.getInstance(Locale.CHINA))+".jpg";
			// photoPath is the file that PublishPhotoRunnable later reads, encodes and uploads.
			activity.photoPath=activity.imageCache.getCachePath(activity.tempPath);
			openCamera.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(activity.photoPath)));
			openCamera.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivityForResult(openCamera, 1);

			break;
		case 1:
			Intent openAlbum = new Intent(
					"android.intent.action.GET_CONTENT", null);
			openAlbum.setDataAndType(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					"image/*");
			activity.startActivityForResult(openAlbum, 2);
			break;
		}
	}

}
