/*
 * Carries out the action picked from the cargo row menu. The chosen label is looked up by index in
 * the activity's tags and mapped through actionMap to a FriendCargoAction, so tags must still hold
 * the labels of the dialog that was shown. Saving a favourite and following run as background
 * tasks stored on the activity. Removal goes straight to the local favourites table, and sharing
 * builds a plain-text message for a system chooser.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.support.v4.app.ShareCompat;
import android.widget.Toast;

import cn.obritor.com.CargoInfo3;
import cn.quarivel.db.FavouriteDao;

class CargoActionListener implements DialogInterface.OnClickListener {
	final AllCargoItemClickListener parent;
	final CargoInfo3 cargo;

	CargoActionListener(AllCargoItemClickListener parent, CargoInfo3 goods) {
		this.parent = parent;
		cargo = goods;
	}

	public void onClick(DialogInterface dialog, int which) {
		// The index `which` is the position of the tapped dialog item, in the same order as the
		// tags built by AllCargoItemClickListener.
		switch ((FriendCargoAction) parent.activity.actionMap.get(parent.activity.tags[which])) {
		case ADD_FAVOURITES:
			parent.activity.refreshTask = new SaveFavouriteTask(parent.activity).execute(cargo.getId());
			break;
		case REMOVE_FAVOURITES:
			new FavouriteDao(parent.activity).removeFavourite("huoyuanshouchang", cargo.getId());
			Toast.makeText(parent.activity, "取消成功", Toast.LENGTH_SHORT).show();
			break;
		case FOLLOW:
			parent.activity.followTask = new CustomFriendTask(parent.activity).execute(cargo.getId());
			break;
		case SHARE:
			StringBuilder builder = new StringBuilder();
			builder.append(cargo.getInfo()).append("\n");
			builder.append(cargo.getContact()).append("\n");
			// Phone numbers separated by | are shown comma-separated, so "1|2" becomes "1,2".
			builder.append(cargo.getPhone().replaceAll("\\|", ",")).append("\n");
			builder.append(cargo.getVehicleInfo()).append("\n");
			String time2 = cargo.getTime();
			// The time string loses its first 5 and last 3 characters; a 19-character time keeps
			// characters 5 through 15. The string needs at least 8 characters for substring to
			// succeed.
			builder.append(time2.substring(5, time2.length() - 3)).append("\n");
			builder.append("该信息来自货运助手手机版,免费下载\nhttp://sj.freight.example/xz.htm");
			String mess = builder.toString();
			ShareCompat.IntentBuilder.from(parent.activity).setType("text/plain").setText(mess)
					.startChooser();
			break;
		default:
			break;
		}
	}
}
