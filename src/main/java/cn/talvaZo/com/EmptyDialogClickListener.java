/*
 * Dialog button handler that does nothing, so pressing the button just lets the dialog close. The
 * stored LoginActivity is never read.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * Empty dialog listener to dismiss dialogs.
 */
class EmptyDialogClickListener implements android.content.DialogInterface.OnClickListener {

    /** Parent activity */
    final LoginActivity activity;

    EmptyDialogClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
