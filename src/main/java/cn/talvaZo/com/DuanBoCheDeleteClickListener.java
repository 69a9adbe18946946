/*
 * Confirm-button handler for deleting the coach record. It shows the progress dialog with a
 * deleting message, then starts CoachDeleteTask, which dismisses it.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class DuanBoCheDeleteClickListener implements DialogInterface.OnClickListener {
    final DuanBoCheActivity activity;

    DuanBoCheDeleteClickListener(DuanBoCheActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface di, int id) {
        activity.progressDialog.setMessage("删除中...");
        activity.progressDialog.show();
        activity.deleteTask = new CoachDeleteTask(activity).execute();

    }

}
