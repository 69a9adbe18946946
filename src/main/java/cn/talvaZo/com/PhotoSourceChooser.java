/*
 * Starts the photo source the user picked for PersonalCenterActivity. Choice 0 launches the camera
 * to write into tempImagePath, choice 1 opens a gallery picker for images, and other values do
 * nothing.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import cn.dorvoza.com.ChoiceCallback;

class PhotoSourceChooser implements ChoiceCallback {
    final PersonalCenterActivity activity;

    PhotoSourceChooser(PersonalCenterActivity personalcenteractivity) {
        activity = personalcenteractivity;
    }

    // 0: take a photo with the camera, 1: pick an image from the gallery
    @Override
    public void onChoice(int i) {
        switch (i) {
		case 0:
			Intent addIntent = new Intent(
					"android.media.action.IMAGE_CAPTURE");
			// With an output file set, the camera saves the full image to tempImagePath instead of
			// returning only a thumbnail.
			Uri addUri = Uri.fromFile(new File(activity.tempImagePath));
			addIntent.putExtra("output", addUri);
			addIntent.setFlags(67108864);
			// Request codes 10 for the camera and 20 for the gallery let the activity's result
			// handling tell the two sources apart.
			activity.startActivityForResult(addIntent, 10);
			break;
		case 1:
			Intent pickImage = new Intent("android.intent.action.GET_CONTENT",
					null);
			pickImage.setDataAndType(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					"image/*");
			activity.startActivityForResult(pickImage, 20);
			break;
		default:
			break;
		}
    }
}
