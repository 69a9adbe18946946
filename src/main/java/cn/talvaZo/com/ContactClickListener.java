package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.Contact;

/**
 * 通讯录推荐列表的点击：打开推荐短信界面，给该联系人发送推荐 (推荐/再推荐)
 */
class ContactClickListener implements AdapterView.OnItemClickListener {

	final InviteFriendsContactsActivity activity;

	ContactClickListener(InviteFriendsContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// getItemAtPosition accounts for the list's header row; header and footer give null.
		Object item = parent.getItemAtPosition(position);
		if (item == null) return;
		Contact contact = (Contact) item;
		Intent intent = new Intent(activity, InviteFriendsMessageActivity.class);
		intent.putExtra("usernum", activity.userNum);
		intent.putExtra("phone", contact.getPhone());
		intent.putExtra("name", contact.getName());
		activity.startActivity(intent);
	}
}
