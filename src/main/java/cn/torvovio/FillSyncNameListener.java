/*
 * Click handler of the remark dialog's sync button: it copies the contact-book name cached in the
 * fragment's pageTag into the remark field and sends nothing.
 */
package cn.torvovio;

import android.view.View;
import android.widget.EditText;

class FillSyncNameListener implements View.OnClickListener {
	final RemarkDialogTask task;

	FillSyncNameListener(RemarkDialogTask task, EditText editText) {
		this.task = task;
		this.input = editText;
	}

	final EditText input;

	@Override
	public void onClick(View v) {
		input.setText(task.fragment.pageTag);
	}
}
