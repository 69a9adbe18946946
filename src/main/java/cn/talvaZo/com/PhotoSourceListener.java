package cn.talvaZo.com;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import cn.dorvoza.com.ChoiceCallback;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

/**
 * Choice 0 takes a camera picture into a new file (request code 1). Choice 1 picks from the
 * gallery (request code 2).
 */
class PhotoSourceListener implements ChoiceCallback{
	private final UploadLicensePhotoActivity a;
    PhotoSourceListener(UploadLicensePhotoActivity activity)
    {
        a = activity;
    }
	public void onChoice(int listItemIndex) {
		switch (listItemIndex) {
		case 0:
			final Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The file is named from the current time. The path is kept so the result handler can
			// find the picture the camera wrote.
			a.photoName = DateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
			a.photoPath = a.fileCache.getPath(a.photoName);
			intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(a.photoPath)));
			intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			a.startActivityForResult(intent1, 1);
			break;
		case 1:
			final Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT, null);
			intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			a.startActivityForResult(intent2, 2);
			break;
		default:
			break;
		}
		
	}

}
