package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.Contact;

/**
 * 我的推荐列表的点击：待注册、待激活、再推荐 (状态 2~4) 的联系人可再次发送推荐短信
 */
class InvitationClickListener implements AdapterView.OnItemClickListener {

	final InviteFriendsMyInvitationsActivity activity;

	InvitationClickListener(InviteFriendsMyInvitationsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		if (item == null) return;
		Contact contact = (Contact) item;
		// 已注册(0)、已激活(1) 的不再推荐
		if (Integer.parseInt(contact.getStatus()) < 2) return;
		Intent intent = new Intent(activity, InviteFriendsMessageActivity.class);
		intent.putExtra("usernum", activity.userNum);
		intent.putExtra("phone", contact.getPhone());
		intent.putExtra("name", contact.getName());
		activity.startActivity(intent);
	}
}
