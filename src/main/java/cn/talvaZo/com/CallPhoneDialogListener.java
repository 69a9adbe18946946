/*
 * Dials the number picked in the phone dialog. The row index selects an entry of the parent
 * listener's array, which becomes a tel: URI for a direct ACTION_CALL intent started from the
 * detail activity.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/** 电话号码选择对话框的监听器 */
class CallPhoneDialogListener implements DialogInterface.OnClickListener {
    final CallPhoneClickListener parent;

    CallPhoneDialogListener(CallPhoneClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row, so it matches the order of the array passed to setItems.
        String phoneNumber = parent.phoneNumbers[which];
        Uri phoneUri = Uri.parse("tel:" + phoneNumber);
        Intent callIntent = new Intent("android.intent.action.CALL", phoneUri);
        parent.activity.startActivity(callIntent);
        if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
            parent.activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout_controlbar);
        }
    }
}
