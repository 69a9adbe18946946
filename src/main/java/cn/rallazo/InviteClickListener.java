/*
 * Opens InviteFriendsMessageActivity for one contact, passing the adapter's category and the
 * contact's phone and name as extras.
 */
package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.Contact;
import cn.talvaZo.com.InviteFriendsMessageActivity;

class InviteClickListener implements View.OnClickListener {

	final InviteAdapter adapter;
	final Contact item;

	InviteClickListener(InviteAdapter adapter, Contact item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.adapter.context, InviteFriendsMessageActivity.class);
		// The category string travels under the key "usernum"; phone and name keep their own keys.
		intent.putExtra("usernum", this.adapter.category);
		intent.putExtra("phone", item.getPhone());
		intent.putExtra("name", item.getName());
		this.adapter.context.startActivity(intent);
	}

}
