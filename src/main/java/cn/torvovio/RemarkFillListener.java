/*
 * When the fill button is tapped, fills the remark field with the token that FriendRemarkTask read
 * from the server response.
 */
package cn.torvovio;

import android.view.View;
import android.widget.EditText;

class RemarkFillListener
implements android.view.View.OnClickListener
{
	final FriendRemarkTask task;
	final EditText input;
	
	RemarkFillListener(FriendRemarkTask friendremarktask, EditText inputText)
	{
		super();
		task = friendremarktask;
		input = inputText;
	}

	@Override
	public void onClick(View view) {
		input.setText(task.fragment.token);
	}
}
