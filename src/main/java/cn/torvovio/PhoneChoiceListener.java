/*
 * Handles a pick in the chooser of a contact's numbers: the tapped index selects a number from
 * items, and it is written into AddFriendFragment.phoneInput.
 */
package cn.torvovio;

import android.content.DialogInterface;

class PhoneChoiceListener implements DialogInterface.OnClickListener
{
	final AddFriendFragment fragment;
	final String[] items;
	PhoneChoiceListener(AddFriendFragment f, String[] c)
	{
		fragment = f;
		items = c;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		String item = items[which];
		fragment.phoneInput.setText(item);
	}
}
