/*
 * Negative-button handler for the ZhuanXianDeleteClick dialog; it does nothing, so the dialog
 * closes and the entry stays.
 */
package cn.rallazo;

import android.content.DialogInterface;

class ZhuanXianDeleteCancel implements DialogInterface.OnClickListener {
    final ZhuanXianDeleteClick owner;

    ZhuanXianDeleteCancel(ZhuanXianDeleteClick owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
