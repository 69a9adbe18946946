/*
 * Builds the context menu for a long-pressed location entry and shows it as a cancelable item
 * dialog, with ContactMenuClickListener acting on the choice. The menu list lives on the fragment
 * and is cleared on each press, so entries do not pile up across presses.
 */
package cn.torvovio;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * 定位列表项长按事件
 * 
 */
class LocationListItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final LocationListFragment fragment;

	LocationListItemLongClickListener(LocationListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		cn.obritor.com.TruckInfo friend = (cn.obritor.com.TruckInfo) parent.getItemAtPosition(position);
		if (friend != null) {

			fragment.menuItems.clear();
			// '允许' is offered only when both the D status and the P state are "0";
			// StatusUpdateTask sets the P state to "1", which removes the entry.
			if (friend.getDStatus().equals("0") && ("0".equals(friend.getPState()))) {
				fragment.menuItems.add("允许");
			}
			fragment.menuItems.add("私信");
			fragment.menuItems.add("个人中心");
			fragment.menuItems.add("拨号");
			fragment.menuItems.add("返回");
			String[] menuItemArray = fragment.menuItems.toArray(new String[fragment.menuItems.size()]);
			AlertDialog.Builder diaBuilder = new AlertDialog.Builder(fragment.getActivity())
					.setCancelable(true).setItems(menuItemArray,
							new ContactMenuClickListener(this,menuItemArray, friend));
			AlertDialog dialog = diaBuilder.create();
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		}
		// Returning true consumes the long press even for null rows.
		return true;
	}
}
