/*
 * Runs the action picked from the menu that FullTextItemClickListener builds. The tapped index
 * selects a label from the activity's sourceItems, and actionMap turns that label into a
 * CargoAction. Because the menu leaves out some entries for some items, the same dialog position
 * can mean different actions for different items.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.ShareCompat;
import android.widget.Toast;

import cn.obritor.com.CargoInfo3;
import cn.quarivel.db.FavouriteDao;

/**
 * 按钮菜单的处理接口，实现具体点击菜单的时候的执行动作 -
 * 有：收藏、取消收藏、关注货主、分享、个人中心
 *
 */
class ItemMenuClickListener implements DialogInterface.OnClickListener{

	final FullTextItemClickListener parent;
	final CargoInfo3 item;
	
	/**
	 * 构造函数，引用外部类
	 */
	ItemMenuClickListener(FullTextItemClickListener parent, CargoInfo3 item) {
		this.parent = parent;
		this.item = item;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// Every label shown in the menu needs an entry in actionMap, since the switch below needs
		// a non-null action.
		CargoAction action = (CargoAction) parent.activity.actionMap.get(parent.activity.sourceItems[which]);
		
		switch (action) {
		/**加入收藏 */
		case ADD_FAVOURITES:
			new FavouriteCargoTask(parent.activity).execute(item.getId());
			break;
		/**取消收藏 */
		case REMOVE_FAVOURITES:
			// Removal happens directly on this thread, while adding goes through
			// FavouriteCargoTask.
			new FavouriteDao(parent.activity) .removeFavourite("huoyuanshouchang", item.getId());
			Toast.makeText(parent.activity, "取消成功", Toast.LENGTH_SHORT).show();
			break;
		/**关注货主 */
		case FOLLOW:
			new FollowCargoTask(parent.activity, item).execute(item.getId());
			break;
		/**分享 */
		case SHARE:
			StringBuilder builder = new StringBuilder();
			builder.append(item.getInfo()).append("\n");
			builder.append(item.getContact()).append("\n");
			// Phone numbers separated by "|" are shared comma-separated, so "a|b" becomes "a,b".
			builder.append(item.getPhone().replaceAll("\\|", ",")).append("\n");
			builder.append(item.getVehicleInfo()).append("\n");
			String curTime = item.getTime();
			// Drops the first five and last three characters of the time text, so a 19-character
			// value keeps characters 5 through 15; the text must be at least eight characters
			// long.
			curTime = curTime.substring(5, curTime.length() - 3);
			builder.append(curTime).append("\n");
			builder.append("该信息来自畅达物流手机版,免费下载\nhttp://sj.logistics.example/xz.htm");
			ShareCompat.IntentBuilder.from(parent.activity).setType("text/plain")
				.setText(builder.toString()).startChooser();
			break;
		/**个人中心 */
		case PERSONAL_CENTER:
			Intent intent = new Intent(parent.activity, PersonalCenterActivity.class);
			// The item owner's phone selects whose personal center opens; the current user's
			// number goes along with it.
			intent.putExtra("centerUser", item.getCustomPhone());
			intent.putExtra("usernum", parent.activity.userNum);
			parent.activity.startActivity(intent);
			break;
		default:
			break;
		}
	}

}
