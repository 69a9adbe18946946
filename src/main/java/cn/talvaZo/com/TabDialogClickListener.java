/*
 * Turns the choice made in AddButtonClickListener's dialog into a publishing screen, reusing that
 * listener's activity and user number.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;

// Opens the publishing screen picked in the dialog
class TabDialogClickListener implements DialogInterface.OnClickListener {
	final AddButtonClickListener owner;
	
	TabDialogClickListener(AddButtonClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.putExtra("usernum", owner.activity.userNum);
		// Item 0 opens FaBuHuoYuanActivity and item 1 opens FaBuCheYuanActivity; any other index
		// leaves the intent without a class.
		switch(which)
		{
			case 0:
				intent.setClass(owner.activity, FaBuHuoYuanActivity.class);
				break;
			case 1:
				intent.setClass(owner.activity, FaBuCheYuanActivity.class);
				break;
		}
		owner.activity.startActivity(intent);
	}
}
