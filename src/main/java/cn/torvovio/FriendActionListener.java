/*
 * Carries out the action picked from a friend's menu by matching the chosen label text. The
 * actions are: dial the friend's user id, open a message thread, open the personal center, request
 * a location, or confirm blacklisting or un-blacklisting in a second dialog. The fragment is
 * reached through the FriendItemClickListener that built the menu.
 */
package cn.torvovio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.obritor.com.CargoItem2;
import cn.talvaZo.com.MessageDetailActivity;
import cn.talvaZo.com.PersonalCenterActivity;

class FriendActionListener implements DialogInterface.OnClickListener {

	final FriendItemClickListener parent;
	/**
	 * The same array given to the dialog's setItems, so which indexes it directly; the labels must
	 * match the strings compared below exactly.
	 */
	final String[] labels;
	final CargoItem2 friend;
	
	FriendActionListener(FriendItemClickListener p, String[] l, CargoItem2 f) {
		parent = p;
		labels = l;
		friend = f;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// A label with no matching branch does nothing beyond closing the list dialog.
		if(labels[which].equals("拨号")) {
			// ACTION_DIAL only fills in the dialer, using the friend's user id as the phone
			// number.
			Intent intent = new Intent(android.content.Intent.ACTION_DIAL, Uri.parse("tel:"+friend.getUserId()));
        	parent.fragment.startActivity(intent);
		} else if(labels[which].equals("私信")) {
			Intent intent = new Intent(parent.fragment.getActivity(), MessageDetailActivity.class);
        	intent.putExtra("usernum", parent.fragment.userNum);
        	intent.putExtra("friendPhone", friend.getUserId());
        	intent.putExtra("friendName", friend.getName());
        	parent.fragment.startActivity(intent);
		} else if(labels[which].equals("个人中心")) {
			Intent intent = new Intent(parent.fragment.getActivity(), PersonalCenterActivity.class);
        	intent.putExtra("centerUser", friend.getUserId());
        	intent.putExtra("usernum", parent.fragment.userNum);
        	parent.fragment.startActivity(intent);
		} else if(labels[which].equals("请求定位")) {
			(new LocationTask(parent.fragment)).execute(new String[]{friend.getUserId()});
		} else if(labels[which].equals("拉黑名单")) {
			// The positive button hands off to ConfirmBlacklistListener; the null negative
			// listener just dismisses the dialog.
			AlertDialog dialog1 = new AlertDialog.Builder(parent.fragment.getActivity())
			.setTitle("确定拉入黑名单？")
			.setMessage("拉黑之后...\n对方无法看到您发布的货源信息，如恢复可取消拉黑")
			.setPositiveButton("确定", new ConfirmBlacklistListener(this))
			.setNegativeButton("取消", null)
			.create();
			dialog1.setCanceledOnTouchOutside(true);
			dialog1.show();
		} else if(labels[which].equals("取消拉黑")) {
			AlertDialog dialog1 = new AlertDialog.Builder(parent.fragment.getActivity())
			.setTitle("您真的原谅他了吗？")
			.setMessage("取消之后...\n对方会重新看到您发布的货源信息")
			.setPositiveButton("确定", new CancelBlacklistListener(this))
			.setNegativeButton("取消", null)
			.create();
			dialog1.setCanceledOnTouchOutside(true);
			dialog1.show();
		}
	}

}
