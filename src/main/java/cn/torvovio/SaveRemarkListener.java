/*
 * Handles the remark dialog's confirm button by sending the trimmed text to a new RemarkUpdateTask
 * for the same fragment and friend.
 */
package cn.torvovio;

import android.content.DialogInterface;
import android.widget.EditText;

class SaveRemarkListener
implements android.content.DialogInterface.OnClickListener
{
	final FriendRemarkTask task;
	final EditText input;
	
	SaveRemarkListener(FriendRemarkTask friendremarktask, EditText inputText)
	{
		super();
		task = friendremarktask;
		this.input = inputText;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		// Only surrounding whitespace is removed; an empty remark is still sent.
		String remark = input.getText().toString().trim();
		RemarkUpdateTask remarkUpdateTask = new RemarkUpdateTask(task.fragment, task.friend);
		remarkUpdateTask.execute(new String[] { remark });
	}
}
