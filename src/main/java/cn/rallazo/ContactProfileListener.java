/*
 * On a tap, opens PersonalCenterActivity for the tapped contact, passing the contact's user id as
 * centerUser and the current user's number as usernum; ContactAdapter sets this listener only for
 * registered contacts.
 */
package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.ContactInfo2;
import cn.talvaZo.com.PersonalCenterActivity;

class ContactProfileListener implements View.OnClickListener {
	
	final ContactAdapter adapter;
	
	final ContactInfo2 friend;
	
	ContactProfileListener(ContactAdapter adapter, ContactInfo2 friend){
		this.adapter = adapter;
		this.friend = friend;
	}

	@Override
	public void onClick(View v) {
		Intent profileIntent = new Intent(adapter.context, PersonalCenterActivity.class);
		profileIntent.putExtra("centerUser", friend.getUserId());
		profileIntent.putExtra("usernum", adapter.usernum);
		adapter.context.startActivity(profileIntent);
	}
	
}
