/*
 * Click listener that opens the activity's photo source dialog, the same one the license type
 * pickers open.
 */
package cn.talvaZo.com;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
	private final UploadLicensePhotoActivity activity;
    ShowDialogClickListener(UploadLicensePhotoActivity activity)
    {
        this.activity = activity;
    }
	public void onClick(View v) {
		activity.photoDialog.show();
	}

}
