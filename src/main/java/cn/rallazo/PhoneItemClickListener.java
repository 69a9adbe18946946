/*
 * Dials the number picked in the chooser dialog and logs the call through PhoneRecordTask. The
 * truck, adapter and current user all come from the owning chooser listener.
 */
package cn.rallazo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.dorvoza.com.PhoneRecordTask;

class PhoneItemClickListener implements DialogInterface.OnClickListener {
    final PhoneChooserClickListener owner;
    final String[] phones;

    PhoneItemClickListener(PhoneChooserClickListener phoneChooserClickListener, String[] phoneNumbers) {
        this.owner = phoneChooserClickListener;
        this.phones = phoneNumbers;
    }

    /**
     * 拨打所选号码并记录此次呼叫
     */
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped item. It matches phones because the dialog was built
        // from this same array.
        String phone = this.phones[which];
        // ACTION_CALL places the call directly, and Android allows it only when the app holds the
        // CALL_PHONE permission.
        Intent callAction = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
        // The record task is started first, then the call activity. Its parameters are the truck
        // id, "2", the current user and the dialed number, in that order.
        new PhoneRecordTask(owner.adapter.context).execute(new String[]{
                owner.truck.getId(),
                "2",
                owner.adapter.userNum,
                phone});
        owner.adapter.context.startActivity(callAction);
    }
}
