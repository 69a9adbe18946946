/*
 * Confirm handler of the remark dialog: it trims the edited text and starts a RenameFriendTask for
 * the same fragment and follow item.
 */
package cn.torvovio;

import android.content.DialogInterface;
import android.widget.EditText;

class ConfirmRemarkListener implements DialogInterface.OnClickListener {
	final RemarkDialogTask task;

	ConfirmRemarkListener(RemarkDialogTask task, EditText editText) {
		this.task = task;
		this.input = editText;
	}

	final EditText input;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String newName = input.getText().toString().trim();
		new RenameFriendTask(task.fragment, task.follow).execute(new String[]{newName});
	}
}
