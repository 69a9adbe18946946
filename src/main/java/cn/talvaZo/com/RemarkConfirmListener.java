package cn.talvaZo.com;

import android.content.DialogInterface;
import android.widget.EditText;

// Submits the entered remark when the dialog is confirmed
class RemarkConfirmListener implements DialogInterface.OnClickListener {
	final FriendNameLoadTask owner;
	// The remark input box
	final EditText editText;
	
	RemarkConfirmListener(FriendNameLoadTask owner, EditText editText) {
		this.owner = owner;
		this.editText = editText;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String newName = editText.getText().toString().trim();
		// Update remark and refresh friends information asynchronously
		new RemarkUpdateTask(owner.activity, owner.location).execute(newName);
	}
}
