/*
 * Negative-button handler for the CheYuanDeleteClick confirmation dialog; it does nothing, so the
 * dialog just closes and the record stays.
 */
package cn.rallazo;

import android.content.DialogInterface;

class CheYuanDeleteCancel implements DialogInterface.OnClickListener {
    final CheYuanDeleteClick owner;

    CheYuanDeleteCancel(CheYuanDeleteClick owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
