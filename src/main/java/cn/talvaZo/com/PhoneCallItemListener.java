/*
 * Handles a tap on one number in the call chooser dialog. It places the call, records it with a
 * background task, and plays the slide animation.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import cn.dorvoza.com.PhoneRecordTask;

class PhoneCallItemListener implements DialogInterface.OnClickListener {
    final PhoneDialogListener owner;
    final String[] phones;

    PhoneCallItemListener(PhoneDialogListener owner, String[] phones) {
        this.owner = owner;
        this.phones = phones;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row, and indexes the same array that was given to setItems, so it
        // always points to the number that was shown.
        String telStr = phones[which];
        // ACTION_CALL dials straight away without the dialer's confirmation step, so the app needs
        // the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telStr));
        owner.activity.startActivity(intent);

        // Sends the line id, the fixed "3", the imei and the dialled number; lineInfo must be
        // non-null here.
        new PhoneRecordTask(owner.activity).execute(new String[]{owner.activity.lineInfo.getLineId(), "3", owner.activity.imei, telStr});
        if (Integer.valueOf(android.os.Build.VERSION.SDK).intValue() >= 5) {
            //进入动画
            owner.activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }
}
