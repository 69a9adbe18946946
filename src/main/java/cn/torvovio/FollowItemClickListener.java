/*
 * Builds and shows the action menu for a tapped follow item. The titles are rebuilt on each tap in
 * the fragment's shared menuItems list, based on the item's type and flags. They are then copied
 * into an array that FollowMenuClickListener matches by text.
 */
package cn.torvovio;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.MyCustom;

class FollowItemClickListener implements AdapterView.OnItemClickListener {
	final FollowsFragment fragment;

	FollowItemClickListener(FollowsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MyCustom current = (MyCustom) parent.getItemAtPosition(position);
		if (current == null)
			return;
		// The list is reused across taps, so without this clear the titles from earlier taps would
		// pile up in the new menu.
		fragment.menuItems.clear();

		// 根据关注列表项的数据类型不同，显示的子菜单也有所不同
		switch (current.getType()) {
		case 1:
			fragment.menuItems.add("查看线路货源");
			break;
		case 2:
			fragment.menuItems.add("查看线路车源");
			break;
		case 4:
			fragment.menuItems.add("查看好友货源");
			break;
		default:
			break;
		}

		fragment.menuItems.add("取消货源关注");
		fragment.menuItems.add("修改备注名");

		// 联系人可以拨号、发私信、进入个人中心
		if (current.getType() == 4) {
			fragment.menuItems.add("拨号");
			if (current.getRemark().equals("2"))// 为2时可发私信
				fragment.menuItems.add("私信");
			if (current.getNote().equals("1"))// 为1时可进入个人中心
				fragment.menuItems.add("个人中心");
		}

		fragment.menuItems.add("返回");

		// Example: a type-1 item yields four titles in this order: the route-cargo entry, cancel
		// follow, edit remark, and back. A type-4 item with remark "2" and note "1" yields eight
		// titles.
		String[] menuTitles = fragment.menuItems
				.toArray(new String[fragment.menuItems.size()]);
		AlertDialog menu = new AlertDialog.Builder(fragment.getActivity())
				.setCancelable(true)
				.setItems(menuTitles,
						new FollowMenuClickListener(this, menuTitles, current))
				.show();
		// Tapping outside the dialog closes it without running any action.
		menu.setCanceledOnTouchOutside(true);
	}
}
