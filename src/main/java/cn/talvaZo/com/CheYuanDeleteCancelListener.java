/*
 * Handler for the cancel button of the delete confirmation dialog. Its click does nothing, so the
 * dialog just closes and no delete request is sent.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class CheYuanDeleteCancelListener implements DialogInterface.OnClickListener {
    final CheYuanDetailClickListener clickListener;

    CheYuanDeleteCancelListener(CheYuanDetailClickListener cheYuanDetailClickListener) {
        this.clickListener = cheYuanDetailClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
