/*
 * On a tap, starts a LocationRequestTask for this row's contact id; the task then opens the
 * locating-request or message screen, or shows a failure toast.
 */
package cn.rallazo;

import android.view.View;

import cn.obritor.com.ContactInfo2;

class ContactLocateListener implements View.OnClickListener {

	final ContactAdapter adapter;
	
	final ContactInfo2 friend;
	
	ContactLocateListener(ContactAdapter adapter, ContactInfo2 friend){
		this.adapter = adapter;
		this.friend = friend;
	}

	@Override
	public void onClick(View v) {
		LocationRequestTask requestTask = new LocationRequestTask(adapter);
		requestTask.execute(friend.getUserId());
	}
	
}
