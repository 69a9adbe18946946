/*
 * Builds the action menu for a tapped row in FriendsCargoActivity and shows it in a dialog handled
 * by FriendCargoActionListener. Each menu starts with a favourite toggle and ends with a back
 * item. A follow or unfollow item is inserted between them only when the cargo has a custom phone.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.CargoInfo3;
import cn.quarivel.db.FavouriteDao;

class FriendCargoItemClickListener implements AdapterView.OnItemClickListener {
  final FriendsCargoActivity activity;

  FriendCargoItemClickListener(FriendsCargoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    CargoInfo3 goods;
    // Position 0 and the footer carry no cargo. Other positions read cargoList at position - 1.
    if (position == 0 || view == activity.footerView) {
      return;
    }
    goods = (CargoInfo3) activity.cargoList.get(position - 1);
    if (goods == null) return;
    activity.historyList.clear();
    FavouriteDao favouriteDao = new FavouriteDao(activity);
    if (favouriteDao.isFavourite(goods.getId()))
      activity.historyList.add("取消收藏");
    else activity.historyList.add("收藏");
    // A custom state of "0" offers following, and any other state offers unfollowing. A cargo with
    // an empty custom phone gets a two-item menu: the favourite toggle and back.
    if (goods.getCustomPhone().length() > 0) {
      if (goods.getCustomState().equals("0")) {
        activity.historyList.add("关注货主");
      } else {
        activity.historyList.add("取消关注");
      }
    }
    activity.historyList.add("返回");
    // tags is replaced on every tap, so the listener's index lookup matches the labels of the
    // dialog just shown.
    activity.tags = (String[]) activity.historyList.toArray(new String[activity.historyList.size()]);
    AlertDialog.Builder builder =
        new AlertDialog.Builder(activity)
            .setCancelable(true)
            .setItems(activity.tags, new FriendCargoActionListener(this, goods));
    AlertDialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
  }
}
