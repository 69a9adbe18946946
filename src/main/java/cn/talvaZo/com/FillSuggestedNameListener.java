package cn.talvaZo.com;

import android.view.View;
import android.widget.EditText;

// Fills the remark box with the suggested contact name
class FillSuggestedNameListener implements View.OnClickListener {
	final FriendNameLoadTask owner;
	// The remark input box
	final EditText editText;
	
	FillSuggestedNameListener(FriendNameLoadTask owner, EditText editText) {
		this.owner = owner;
		this.editText = editText;
	}

	@Override
	public void onClick(View v) {
		editText.setText(owner.activity.sjName);
	}
}
