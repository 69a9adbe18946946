/*
 * Confirm-button handler that starts a server-side delete of one CargoItem.
 */
package cn.rallazo;

import android.content.DialogInterface;

class DeleteConfirmOk implements DialogInterface.OnClickListener {
    final  DeleteConfirmClick owner;

    DeleteConfirmOk( DeleteConfirmClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The URL goes into the adapter's deleteUrl field instead of being passed along, because
        // DeleteRequestTask reads it from there; it carries usernum and the item id.
        this.owner.owner.deleteUrl = "http://app.freight.example/webservice/Cargo.asmx/del_cargo?imei="
        		                    + this.owner.owner.usernum 
        		                    + "&id=" 
        		                + this.owner.item.getId();
        // The request runs on a new thread so the network call stays off the UI thread.
        new Thread(new DeleteRequestTask(this)).start();
    }
}
