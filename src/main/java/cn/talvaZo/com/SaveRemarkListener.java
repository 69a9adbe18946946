/*
 * Starts the remark rename with the edit box text when the dialog's confirm button is pressed,
 * using the activity and friend held by the EditRemarkTask that built the dialog.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.widget.EditText;

class SaveRemarkListener implements DialogInterface.OnClickListener {
  final EditRemarkTask parent;
  final EditText ed;

  SaveRemarkListener(EditRemarkTask parent, EditText ed) {
    this.parent = parent;
    this.ed = ed;
  }

  public void onClick(DialogInterface dialog, int which) {
    // Trimming drops surrounding spaces, so an all-space entry is sent as an empty name.
    String name = ed.getText().toString().trim();
    new RenameFriendTask(parent.activity, parent.friend).execute(new String[] { name });
  }
}
