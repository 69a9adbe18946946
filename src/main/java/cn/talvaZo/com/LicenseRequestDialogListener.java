/*
 * Confirm handler for the authorization prompt that LicenseStateTask shows. It starts
 * AddLicenseFriendTask for the same activity with no arguments.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class LicenseRequestDialogListener implements android.content.DialogInterface.OnClickListener {
    final LicenseStateTask task;

    LicenseRequestDialogListener(LicenseStateTask licensestatetask) {
        task = licensestatetask;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        new AddLicenseFriendTask(task.activity).execute(new String[0]);
    }
}
