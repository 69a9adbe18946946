/*
 * Routes taps on the friends list: the two header rows open the followed-shippers and fans
 * screens, and a friend row opens a menu whose choices depend on that contact's flags. The labels
 * are collected in the fragment's shared menuItems list and handed, with the contact, to
 * FriendMenuClickListener. That listener matches labels by exact text, so labels here and there
 * must stay identical.
 */
package cn.torvovio;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ContactInfo2;
import cn.talvaZo.com.MyCargoFansActivity;
import cn.talvaZo.com.WoDeGuanZhuFriendsActivity;

class FriendItemClickListener2 implements AdapterView.OnItemClickListener {
   final FriendsFragment fragment;
   final View followingHeader;
   final View fansHeader;

   FriendItemClickListener2(FriendsFragment fragment , View followingHeader , View fansHeader)
   {
       this.fragment=fragment;
       this.followingHeader=followingHeader;
       this.fansHeader=fansHeader;
   }
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Headers are recognised by view identity, so these must be the same View objects that
		// FriendsFragment passed to addHeaderView.
		if (view == followingHeader) {
			Intent intent = new Intent();
			intent.setClass(fragment.getActivity() , WoDeGuanZhuFriendsActivity.class);
			fragment.startActivity(intent);
		} else if (view == fansHeader) {
			Intent intent = new Intent();
			intent.setClass(fragment.getActivity() , MyCargoFansActivity.class);
			intent.putExtra("usernum", fragment.userNum);
			fragment.startActivity(intent);
		} else {
			ContactInfo2 contact = (ContactInfo2) parent.getItemAtPosition(position);
	        if (contact != null) {
	        	// menuItems is reused across taps, so it is cleared first. For example, a
	        	// registered contact who is not yet followed and does not follow back gets nine
	        	// entries, while an unregistered contact gets only the last four.
	        	fragment.menuItems.clear();
				if (contact.getRegistered().equals("1")) {
					fragment.menuItems.add("个人中心");
					if (contact.getFollowing().equals("1")) {
						fragment.menuItems.add("取消货源关注");
					} else {
						fragment.menuItems.add("关注TA的货源");
					}
					fragment.menuItems.add("请求定位");
					fragment.menuItems.add("私信");
					if (contact.getFollowsMe().equals("0")) {
						fragment.menuItems.add("求关注我的货源");
					}
				}
				fragment.menuItems.add("修改备注名");
				fragment.menuItems.add("删除好友");
				fragment.menuItems.add("拨打");
				fragment.menuItems.add("返回");
				final String[] items = (String[]) fragment.menuItems.toArray(new String[fragment.menuItems.size()]);
				new AlertDialog.Builder(fragment.getActivity()).setCancelable(true)
						.setItems(items, new FriendMenuClickListener(this, items, contact) )
						.show().setCanceledOnTouchOutside(true);
        	}
		}
	}
}
