package cn.rallazo;

import android.content.DialogInterface;

class CargoCancelConfirmListener implements DialogInterface.OnClickListener {
    final CargoCancelDialogListener owner;

    CargoCancelConfirmListener(CargoCancelDialogListener cargoCancelDialogListener) {
        this.owner = cargoCancelDialogListener;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked (ex.
     *               {@link DialogInterface#BUTTON1}) or the position
     *               of the item clicked.
     */
    public void onClick(DialogInterface dialog, int which) {
        new BlacklistTask(this.owner.adapter, this.owner.cargo).execute(new String[]{"0"});    // 是否是黑名单
    }
}
