/*
 * Positive-button handler of the blacklist dialog: it starts BlacklistTask for the tapped friend
 * with argument "1", where CancelBlacklistListener passes "0".
 */
package cn.torvovio;

import android.content.DialogInterface;

class ConfirmBlacklistListener implements DialogInterface.OnClickListener {

	final FriendActionListener parent;
	
	ConfirmBlacklistListener(FriendActionListener p) {
		parent = p;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		(new BlacklistTask(parent.parent.fragment, parent.friend)).execute(new String[]{"1"});
	}

}
