/*
 * On a tap, copies the contact's address, id, nickname, creation time and coordinates into a
 * UserLocation and opens MapLocationActivity with it and the current user's number.
 */
package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.ContactInfo2;
import cn.obritor.com.UserLocation;
import cn.talvaZo.com.MapLocationActivity;

class ContactMapListener implements View.OnClickListener {
	
	final ContactAdapter adapter;
	
	final ContactInfo2 friend;

	ContactMapListener(ContactAdapter adapter, ContactInfo2 friend){
		this.adapter = adapter;
		this.friend = friend;
	}

	@Override
	public void onClick(View v) {
		UserLocation position = new UserLocation();
		position.setCompany(friend.getAddress());
		position.setPhone(friend.getUserId());
		position.setName(friend.getNickname());
		position.setCreateTime(friend.getCreateTime());
		position.setLongitude(friend.getLongitude());
		position.setLatitude(friend.getLatitude());
		position.setId("-1");
		Intent mapIntent = new Intent(adapter.context, MapLocationActivity.class);
		// The location travels as an intent extra, so UserLocation must be Parcelable or
		// Serializable for this putExtra call to compile.
		mapIntent.putExtra("message", position);
		mapIntent.putExtra("usernum", adapter.usernum);
		adapter.context.startActivity(mapIntent);
	}
	
}
