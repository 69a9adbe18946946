/*
 * Item listener for the phone-choice dialog. The tapped index picks a number from the same array
 * the dialog lists and starts a call.
 */
package cn.rallazo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PhoneCallOnClick implements DialogInterface.OnClickListener {
    final PhoneChoiceClick owner;
    final String[] phone;

    PhoneCallOnClick(PhoneChoiceClick owner, String[] phones) {
        this.owner = owner;
        this.phone = phones;
    }

    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped dialog item, so phone must be the array given to
        // setItems. ACTION_CALL dials at once instead of opening the dialer.
        Intent callIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phone[which]));
        this.owner.owner.context.startActivity(callIntent);
    }
}
