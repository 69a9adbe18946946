package cn.talvaZo.com;

import android.content.DialogInterface;

class LicenseTypeDialogListener implements DialogInterface.OnClickListener
{
	private final UploadLicensePhotoActivity a;
    LicenseTypeDialogListener(UploadLicensePhotoActivity activity)
    {
        a = activity;
	}
	/**
	 * Same index-to-photoDir mapping as LicenseSpinnerListener. The photo dialog opens for any
	 * index, including unknown ones.
	 */
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			a.photoDir = "3";
			a.typeSpinner.setSelection(0);
			break;
		case 1:
			a.typeSpinner.setSelection(1);
			a.photoDir = "4";
			break;
		case 2:
			a.typeSpinner.setSelection(2);
			a.photoDir = "2";
			break;
		case 3:
			a.typeSpinner.setSelection(3);
			a.photoDir = "5";
			break;
		case 4:
			a.typeSpinner.setSelection(4);
			a.photoDir = "6";
			break;
		default:
			break;
		}
		a.photoDialog.show();
	}
}
