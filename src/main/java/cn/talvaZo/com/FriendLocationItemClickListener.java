package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.UserLocation;

/**
 * 好友位置记录列表:点一行弹出菜单 - 请求定位、修改备注名、删除、返回。
 */
class FriendLocationItemClickListener implements AdapterView.OnItemClickListener, DialogInterface.OnClickListener {
	static final String[] MENU = { "请求定位", "修改备注名", "删除", "返回" };

	final MyFriendsLocationActivity activity;
	// The row the open menu belongs to.
	UserLocation location;

	FriendLocationItemClickListener(MyFriendsLocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// getItemAtPosition accounts for the pull-to-refresh header; header and footer give null.
		Object item = parent.getItemAtPosition(position);
		if (item == null) return;
		location = (UserLocation) item;
		AlertDialog dialog = new AlertDialog.Builder(activity).setCancelable(true).setItems(MENU, this).show();
		dialog.setCanceledOnTouchOutside(true);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			new LocationDetailTask(activity).execute(location.getPhone());
			break;
		case 1:
			new FriendNameLoadTask(activity, location).execute();
			break;
		case 2:
			new DeleteRequestTask(activity, activity.friends.indexOf(location)).execute(location.getId());
			break;
		default:
			break;
		}
	}
}
