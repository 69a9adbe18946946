package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

class LicenseSpinnerListener implements AdapterView.OnItemSelectedListener{
	private final UploadLicensePhotoActivity a;
    LicenseSpinnerListener(UploadLicensePhotoActivity activity)
    {
        a = activity;
    }
	/**
	 * Positions 0 to 4 map to photoDir "3", "4", "2", "5", "6". LicenseTypeDialogListener uses the
	 * same mapping.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		switch (position) {
		case 0:
			a.photoDir = "3";
			break;
		case 1:
			a.photoDir = "4";
			break;
		case 2:
			a.photoDir = "2";
			break;
		case 3:
			a.photoDir = "5";
			break;
		case 4:
			a.photoDir = "6";
			break;
		default:
			break;
		}
		a.selectedIndex++;
		// Opens the dialog from the second selection on, and only while no bitmap is loaded.
		if(a.bitmap==null&&a.selectedIndex>1)
		a.photoDialog.show();
	}
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
