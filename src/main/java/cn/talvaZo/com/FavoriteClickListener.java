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
		// The back and favorite buttons share this listener, and the view id picks the action.
		if (view.getId() == R.id.back) {
			activity.finish();
		}

		if (view.getId() == R.id.favorite_button) {
			// favorited mirrors the saved state, so one button switches between saving and
			// removing.
			if (!activity.favorited) {
				FavouriteDao dao = new FavouriteDao(activity);
				dao.addTruckFavourite(
						activity.truckInfo.getId(), activity.truckInfo.getStartPlace(),
						activity.truckInfo.getDestination(), activity.truckInfo.getPublishTime(),
						activity.truckInfo.getTruckType(), activity.truckInfo.getContactName(),
						activity.truckInfo.getStartTime(), activity.truckInfo.getEndTime(),
						activity.truckInfo.getPrice(), activity.truckInfo.getGoodsType(),
						activity.truckInfo.getRemark(), activity.truckInfo.getAddress(),
						activity.truckInfo.getTelephone(), activity.truckInfo.getState(),
						activity.truckInfo.getPhone());
				activity.favoriteButton.setText("取消收藏");
				// The button text and the flag change right after the DAO call, with no result to
				// check.
				activity.favorited = true;
				Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
			} else {
				FavouriteDao dao = new FavouriteDao(activity);
				// Removal is keyed by the truck id under "cheyuanshouchang".
				dao.removeFavourite("cheyuanshouchang", activity.truckInfo.getId());
				activity.favoriteButton.setText("收藏");
				activity.favorited = false;
				Toast.makeText(activity, "取消成功", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
