/*
 * Handles a choice in the phone picker dialog. It starts a PhoneRecordTask with the entry id, "1",
 * the usernum and the chosen number, then places the call.
 */
package cn.rallazo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.dorvoza.com.PhoneRecordTask;

class PhoneCallListener
  implements DialogInterface.OnClickListener
{
  final PhoneDialogListener dialogListener;
  final String[] phones;

  PhoneCallListener(PhoneDialogListener listener, String[] phones)
  {
    this.dialogListener = listener;
    this.phones = phones; }

  public void onClick(DialogInterface dialog, int which) {
    // which is the tapped item's index into the same array the dialog was built from, so it names
    // the tapped number.
    String phone = this.phones[which];
    // The CALL action dials without further confirmation and needs the CALL_PHONE permission.
    Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
    new PhoneRecordTask(dialogListener.adapter.context).execute(new String[] { this.dialogListener.info.getId(), "1", this.dialogListener.adapter.usernum, phone });
    dialogListener.adapter.context.startActivity(intent);
  }
}
