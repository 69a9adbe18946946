/*
 * Carries out the menu choice from the follow-item dialog by comparing the tapped title with fixed
 * strings. The view entries start activities with the user's imei plus either the item's route ids
 * or the friend's phone. The cancel entry only opens a confirmation that hands off to
 * CancelFollowListener. The rename entry starts RemarkDialogTask. The titles must match those
 * added in FollowItemClickListener character for character.
 */
package cn.torvovio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.obritor.com.MyCustom;
import cn.talvaZo.com.CheyuanxinxiActivity;
import cn.talvaZo.com.FriendsCargoActivity;
import cn.talvaZo.com.HuoyuanxinxiFullTextActivity;
import cn.talvaZo.com.MessageDetailActivity;
import cn.talvaZo.com.PersonalCenterActivity;

class FollowMenuClickListener implements DialogInterface.OnClickListener {
	/**
	 * The owning fragment is reached through parent.fragment, and CancelFollowListener also gets
	 * to it through this field.
	 */
	final FollowItemClickListener parent;

	FollowMenuClickListener(FollowItemClickListener parent, String[] titles,
			MyCustom current) {
		this.parent = parent;
		this.titles = titles;
		this.follow = current;
	}

	final String[] titles;
	final MyCustom follow;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Matching by text, not index, lets one listener serve menus of different lengths; index 0
		// is a different action for types 1, 2 and 4.
		if (titles[which].equals("查看线路货源")) {
			Intent toHuoyuan = new Intent(parent.fragment.getActivity(),
					HuoyuanxinxiFullTextActivity.class);
			toHuoyuan.putExtra("usernum", parent.fragment.imei);
			// Route items pass their start and destination ids so the target screen can filter by
			// that route.
			toHuoyuan.putExtra("startid", follow.getStartId());
			toHuoyuan.putExtra("destinationid", follow.getDestId());
			parent.fragment.startActivity(toHuoyuan);
		} else if (titles[which].equals("查看线路车源")) {
			Intent toCheyuan = new Intent(parent.fragment.getActivity(),
					CheyuanxinxiActivity.class);
			toCheyuan.putExtra("usernum", parent.fragment.imei);
			toCheyuan.putExtra("startid", follow.getStartId());
			toCheyuan.putExtra("destinationid", follow.getDestId());
			parent.fragment.startActivity(toCheyuan);
		} else if (titles[which].equals("查看好友货源")) {
			// In every friend branch below, getStartName supplies the friend's phone and
			// getDestName the display name.
			Intent toFriendCargo = new Intent(parent.fragment.getActivity(),
					FriendsCargoActivity.class);
			toFriendCargo.putExtra("usernum", parent.fragment.imei);
			toFriendCargo.putExtra("phone", follow.getStartName());// 对方手机号码
			parent.fragment.startActivity(toFriendCargo);
		} else if (titles[which].equals("取消货源关注")) {
			// Nothing is deleted here; deletion starts only from the dialog's confirm button.
			AlertDialog ask = new AlertDialog.Builder(
					parent.fragment.getActivity()).setTitle("系统提示")
					.setMessage("您确定要取消对\"" + follow.getDestName() + "\"的货源关注吗?")
					.setCancelable(true).setNegativeButton("取消", null)
					.setPositiveButton("确认", new CancelFollowListener(this)).create();
			ask.setCanceledOnTouchOutside(true);
			ask.show();
		} else if (titles[which].equals("拨号")) {
			// 直接拨打对方号码
			Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ follow.getStartName()));
			parent.fragment.startActivity(dialPhone);
		} else if (titles[which].equals("私信")) {
			Intent toMessageDetail = new Intent(parent.fragment.getActivity(),
					MessageDetailActivity.class);
			toMessageDetail.putExtra("usernum", parent.fragment.imei);
			toMessageDetail.putExtra("friendPhone", follow.getStartName());
			toMessageDetail.putExtra("friendName", follow.getDestName());
			parent.fragment.startActivity(toMessageDetail);
		} else if (titles[which].equals("个人中心")) {
			Intent toMyCenter = new Intent(parent.fragment.getActivity(),
					PersonalCenterActivity.class);
			toMyCenter.putExtra("centerUser", follow.getStartName());
			toMyCenter.putExtra("usernum", parent.fragment.imei);
			parent.fragment.startActivity(toMyCenter);
		} else if (titles[which].equals("修改备注名")) {
			// The remark dialog appears only after this task fetches the current names. The back
			// title matches no branch, so choosing it just closes the menu.
			new RemarkDialogTask(parent.fragment, follow).execute(new String[0]);
		}
	}
}
