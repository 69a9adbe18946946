/*
 * Dispatches a choice from the long-press dialog of the location list. The chosen label, looked up
 * in the same array the dialog was built from, picks the action: open the dialer with the
 * contact's phone, run a StatusUpdateTask, or open the personal center or message screen with the
 * current user number. The fragment is reached through the owning long-click listener.
 */
package cn.torvovio;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.talvaZo.com.MessageDetailActivity;
import cn.talvaZo.com.PersonalCenterActivity;

/**
 * 定位列表项(上下文)对应的菜单事件
 * 
 *
 */

class ContactMenuClickListener implements DialogInterface.OnClickListener {
	final LocationListItemLongClickListener owner;
	final String[] items;
	final cn.obritor.com.TruckInfo friend;
		
	ContactMenuClickListener(LocationListItemLongClickListener owner,String[] items, cn.obritor.com.TruckInfo friend) {
		this.owner = owner;
		this.items = items;
		this.friend = friend;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Matching is by label text, so these strings must equal the ones added in
		// LocationListItemLongClickListener. The '返回' entry matches no branch and only lets the
		// dialog close.
		if (items[which].equals("拨号")) {
			Intent intent = new Intent(
					Intent.ACTION_DIAL, Uri.parse("tel:"
							+ friend.getPhone()));
			owner.fragment.startActivity(intent);
		} else if (items[which].equals("允许")) {
			StatusUpdateTask removeTask = new StatusUpdateTask(owner.fragment,friend);
			removeTask.execute();
		} 
		 else if (items[which].equals("个人中心")) {
			Intent intent = new Intent(owner.fragment.getActivity(),
					PersonalCenterActivity.class);
			intent.putExtra("centerUser", friend.getPhone());
			intent.putExtra("usernum", owner.fragment.usernum);
			owner.fragment.startActivity(intent);
		} else if (items[which].equals("私信")) {
			Intent intent = new Intent(owner.fragment.getActivity(),
					MessageDetailActivity.class);
			intent.putExtra("usernum", owner.fragment.usernum);
			intent.putExtra("friendPhone", friend.getPhone());
			intent.putExtra("friendName", friend.getName());
			owner.fragment.startActivity(intent);
		}
	}
}
