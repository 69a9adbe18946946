/*
 * Dialog handler for picking a license type: it moves the spinner to the same row, sets the
 * matching photoDir code, then always opens the photo source dialog.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class LicenseTypeDialogListener implements DialogInterface.OnClickListener
{
	private final UploadLicensePhotoActivity activity;
    LicenseTypeDialogListener(UploadLicensePhotoActivity activity)
    {
        this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int which) {
		// Keep this mapping identical to LicenseSpinnerListener, since moving the spinner can also
		// fire that listener.
		switch (which) {
		case 0:
			activity.photoDir = "3";
			activity.typeSpinner.setSelection(0);
			break;
		case 1:
			activity.typeSpinner.setSelection(1);
			activity.photoDir = "4";
			break;
		case 2:
			activity.typeSpinner.setSelection(2);
			activity.photoDir = "2";
			break;
		case 3:
			activity.typeSpinner.setSelection(3);
			activity.photoDir = "5";
			break;
		case 4:
			activity.typeSpinner.setSelection(4);
			activity.photoDir = "6";
			break;
		default:
			break;
		}
		activity.photoDialog.show();
	}
}
