/*
 * Runs the action chosen from the friend cargo row menu in FriendsCargoActivity. The dialog index
 * selects a label from the activity's tags, which actionMap maps to a FavouriteAction. Saving and
 * following go to background tasks, while removal deletes from the local favourites table at once
 * and confirms with a toast.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.widget.Toast;

import cn.obritor.com.CargoInfo3;
import cn.quarivel.db.FavouriteDao;

class FriendCargoActionListener implements DialogInterface.OnClickListener {
  final FriendCargoItemClickListener parent;
  final CargoInfo3 cargo;

  FriendCargoActionListener(FriendCargoItemClickListener parent, CargoInfo3 goods) {
    this.parent = parent;
    cargo = goods;
  }

  public void onClick(DialogInterface dialog, int which) {
    switch ((FavouriteAction) parent.activity.actionMap.get(parent.activity.tags[which])) {
      case ADD_FAVOURITES:
        new FavouriteTask(parent.activity).execute(cargo.getId());
        break;
      case REMOVE_FAVOURITES:
        new FavouriteDao(parent.activity).removeFavourite("huoyuanshouchang",
            cargo.getId());
        Toast.makeText(parent.activity, "取消成功", Toast.LENGTH_SHORT).show();
        break;
      case FOLLOW:
        new FollowTask(parent.activity).execute(cargo.getId());
        break;
      default:
        break;
    }
  }
}
