package cn.talvaZo.com;

import android.view.View;

/**
 * Opens the photo dialog on every tap, whatever the current state.
 */
class ShowDialogClickListener implements View.OnClickListener {
	private final UploadLicensePhotoActivity a;
    ShowDialogClickListener(UploadLicensePhotoActivity activity)
    {
        a = activity;
    }
	public void onClick(View v) {
		a.photoDialog.show();
	}

}
