/*
 * On a tap, starts a FollowFriendTask that asks the server to follow this row's contact by user id
 * and refreshes the list on success.
 */
package cn.rallazo;

import android.view.View;

import cn.obritor.com.ContactInfo2;

class ContactFollowListener implements View.OnClickListener {

	final ContactAdapter adapter;
	
	final ContactInfo2 friend;
	
	ContactFollowListener(ContactAdapter adapter, ContactInfo2 friend){
		this.adapter = adapter;
		this.friend = friend;
	}

	@Override
	public void onClick(View v) {
		FollowFriendTask followTask = new FollowFriendTask(adapter, friend);
		followTask.execute(friend.getUserId());
	}
	
}
