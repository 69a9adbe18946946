/*
 * Handles two buttons on the truck detail screen. The action button closes the screen. The
 * favorite button either saves the current detail to the local favourites store or removes it by
 * id, and updates the button text and toast to match.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.Toast;

import cn.quarivel.db.FavouriteDao;

class FavoriteClickListener implements View.OnClickListener {

	final CheyuanxiangxiActivity activity;

	FavoriteClickListener(CheyuanxiangxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.CheYuanXiangXiActionButton) {
			activity.finish();
		}

		if (view.getId() == R.id.CheYuanXiangXiFavoriteButton) {
			// isFavorite mirrors the saved state, so one button switches between saving and
			// removing.
			if (!activity.isFavorite) {
				FavouriteDao dao = new FavouriteDao(activity);
				// Copies the whole detail into the store, so detail must be loaded before this
				// button is pressed.
				dao.addTruckFavourite(
						activity.detail.getId(), activity.detail.getStartPlace(),
						activity.detail.getDestPlace(), activity.detail.getTel(),
						activity.detail.getLinkman(), activity.detail.getCreateTime(),
						activity.detail.getRemark(), activity.detail.getLicensePlate(),
						activity.detail.getPosition(), activity.detail.getLoad(),
						activity.detail.getLength(), activity.detail.getOffer(),
						activity.detail.getCategory(), activity.detail.getInfo(),
						activity.detail.getPhone());
				activity.favoriteButton.setText("取消收藏");
				activity.isFavorite = true;
				Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
			} else {
				FavouriteDao dao = new FavouriteDao(activity);
				// Removal passes the fixed name cheyuanshouchang with the detail id, so only the
				// id picks which saved entry goes.
				dao.removeFavourite("cheyuanshouchang", activity.detail.getId());
				activity.favoriteButton.setText("收藏");
				activity.isFavorite = false;
				Toast.makeText(activity, "取消成功", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
