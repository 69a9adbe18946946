/*
 * Background runnable that sends the delete request and reports back through the row's Handler.
 */
package cn.rallazo;

import android.os.Message;

import cn.dorvoza.com.HttpUtil;

class DeleteRequestTask implements Runnable {
    final  DeleteConfirmOk owner;

    DeleteRequestTask( DeleteConfirmOk owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Message message = new Message();
        try {
            // The reply is written to the adapter's shared deleteResult field. On any exception it
            // becomes an empty string, which DeleteResultHandler counts as a failure because it
            // contains no "1".
            this.owner.owner.owner.deleteResult = HttpUtil.getWithAuth( this.owner.owner.owner.deleteUrl, 
                                            this.owner.owner.owner.context);
        } catch (Exception exception) {
            exception.printStackTrace();
            this.owner.owner.owner.deleteResult = "";
        }
        // The item travels in message.obj so the handler knows which record to drop. The message
        // is sent whether or not the call succeeded.
        message.obj = this.owner.owner.item;
        this.owner.owner.handler.sendMessage(message);
    }
}
