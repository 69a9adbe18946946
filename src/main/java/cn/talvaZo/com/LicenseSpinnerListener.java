/*
 * Spinner listener that turns the chosen license type into the upload's photoDir code and may open
 * the photo source dialog.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

class LicenseSpinnerListener implements AdapterView.OnItemSelectedListener{
	private final UploadLicensePhotoActivity activity;
    LicenseSpinnerListener(UploadLicensePhotoActivity activity)
    {
        this.activity = activity;
    }
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions 0 to 4 map to codes 3, 4, 2, 5 and 6, the same as in
		// LicenseTypeDialogListener; any other position keeps the previous code.
		switch (position) {
		case 0:
			activity.photoDir = "3";
			break;
		case 1:
			activity.photoDir = "4";
			break;
		case 2:
			activity.photoDir = "2";
			break;
		case 3:
			activity.photoDir = "5";
			break;
		case 4:
			activity.photoDir = "6";
			break;
		default:
			break;
		}
		// Counting callbacks means the first selection never opens the dialog; later ones open it
		// while no bitmap is loaded.
		activity.selectedIndex++;
		if(activity.bitmap==null&&activity.selectedIndex>1)
		activity.photoDialog.show();
	}
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
