/*
 * Acts on the photo source choice: index 0 opens the camera to save into a new cache file, and
 * index 1 opens an image picker. Request codes 1 and 2 tell the two results apart.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import cn.dorvoza.com.ChoiceCallback;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

class PhotoSourceListener implements ChoiceCallback{
	private final UploadLicensePhotoActivity activity;
    PhotoSourceListener(UploadLicensePhotoActivity activity)
    {
        this.activity = activity;
    }
	public void onChoice(int listItemIndex) {
		switch (listItemIndex) {
		case 0:
			final Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// photoPath is set before the camera starts, so the upload later reads the same file
			// the camera wrote there.
			activity.photoName = DateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
			activity.photoPath = activity.fileCache.getPath(activity.photoName);
			intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(activity.photoPath)));
			intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivityForResult(intent1, 1);
			break;
		case 1:
			final Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT, null);
			intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			activity.startActivityForResult(intent2, 2);
			break;
		default:
			break;
		}
		
	}

}
