/*
 * Starts the image source the user picked for a new portrait: 0 opens the camera and 1 opens the
 * image picker, while any other choice does nothing.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import cn.dorvoza.com.ChoiceCallback;

/**
 * 个人资料修改图片选择监听器
 * 
 */
class PersonalSettingsPickerListener implements ChoiceCallback {

	final PersonalSettingsActivity activity;

	PersonalSettingsPickerListener(PersonalSettingsActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	public void onChoice(int which) {
		switch (which) {
		case 0:
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			// The camera writes the full-size photo into tempFile instead of returning a
			// thumbnail.
			intent.putExtra("output", Uri.fromFile(this.activity.tempFile));
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Request codes 10 and 20 let the activity's result handler tell camera results and
			// gallery results apart.
			this.activity.startActivityForResult(intent, 10);
			break;
		case 1:
			Intent pickerIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
			pickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			this.activity.startActivityForResult(pickerIntent, 20);
			break;
		}
	}
}
