/*
 * Finishes DuanBoCheActivity when the dialog it is attached to is cancelled, e.g. by the back key.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class DuanBoCheCancelListener implements DialogInterface.OnCancelListener {
    final DuanBoCheActivity activity;

    DuanBoCheCancelListener(DuanBoCheActivity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
