/*
 * Positive-button handler of the un-blacklist dialog: it starts BlacklistTask for the tapped
 * friend with argument "0", where ConfirmBlacklistListener passes "1".
 */
package cn.torvovio;

import android.content.DialogInterface;

class CancelBlacklistListener implements DialogInterface.OnClickListener {

	final FriendActionListener parent;
	
	CancelBlacklistListener(FriendActionListener p) {
		parent = p;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		(new BlacklistTask(parent.parent.fragment, parent.friend)).execute(new String[]{"0"});
	}

}
