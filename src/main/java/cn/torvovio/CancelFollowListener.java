/*
 * Runs when the user confirms cancelling a follow: it starts a DeleteFollowTask with the item's id
 * and stores it in runningTask, so onDestroy can cancel it.
 */
package cn.torvovio;

import android.content.DialogInterface;

class CancelFollowListener implements DialogInterface.OnClickListener {
	final FollowMenuClickListener parent;

	CancelFollowListener(FollowMenuClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.parent.fragment.runningTask = new DeleteFollowTask(parent.parent.fragment, parent.follow,
				parent.follow.getType()).execute(new String[]{parent.follow.getId()});
	}
}
