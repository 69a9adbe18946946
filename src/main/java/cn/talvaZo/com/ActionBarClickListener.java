/*
 * Handles the two action buttons on a line's detail screen. The favourite button toggles the line
 * in the local favourites store, using activity.isFavourite as the current state and keeping that
 * flag and the button text in step. The map button opens the map screen with the company's name,
 * address and coordinates.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import cn.quarivel.db.FavouriteDao;

class ActionBarClickListener implements View.OnClickListener {
    final ZhuanXianXianXiActivity activity;

    ActionBarClickListener(ZhuanXianXianXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhuanxianxianxi_shoucang:
                // A new favourite stores a copy of every lineInfo field, including contacts,
                // prices, rating and coordinates, so the stored record does not depend on this
                // screen's data later. lineInfo must be non-null here.
                if (!activity.isFavourite) {
                    //更新收藏表
                    FavouriteDao favouriteDao = new FavouriteDao(activity);
                    favouriteDao.addFavourite(activity.lineInfo.getLineId(), activity.lineInfo.getStartPlace(), activity.lineInfo.getEndPlace()
                            , activity.lineInfo.getContact(), activity.lineInfo.getTelephone(), activity.lineInfo.getCompanyName(),
                            activity.lineInfo.getTransfer(), activity.lineInfo.getHeavyPrice(), activity.lineInfo.getLightPrice(),
                            activity.lineInfo.getRemark(), activity.lineInfo.getUpdateTime(), activity.lineInfo.getAddress(),
                            activity.lineInfo.getMobile(), activity.lineInfo.getRating(), activity.lineInfo.getLongitude(), activity.lineInfo.getLatitude(), activity.lineInfo.getCompanyId()
                    );
                    activity.favouriteButton.setText("取消收藏");
                    // The flag, the button text and the store change together; if they got out of
                    // step, the next click would add or delete the wrong way.
                    activity.isFavourite = true;
                    Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                } else {
                    //更新收藏表
                    FavouriteDao favouriteDao = new FavouriteDao(activity);
                    // Deletes by line id from the table named here, so it removes the entry that
                    // addFavourite stored for this line.
                    favouriteDao.deleteFavourite("zhuanxianshoucang", activity.lineInfo.getLineId());
                    activity.favouriteButton.setText("收藏");
                    activity.isFavourite = false;
                    Toast.makeText(activity, "取消成功", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.zhuanxianxianxi_lookinmap:
                // Passes the values the map screen needs to place the company: name, address,
                // longitude and latitude taken from lineInfo.
                Intent intentmap = new Intent(activity, ZhuanXianMapActivity.class);
                intentmap.putExtra("companyName", activity.lineInfo.getCompanyName());
                intentmap.putExtra("address", activity.lineInfo.getAddress());
                intentmap.putExtra("longitude", activity.lineInfo.getLongitude());
                intentmap.putExtra("latitude", activity.lineInfo.getLatitude());
                activity.startActivity(intentmap);
                break;
            default:
                break;
        }
    }
}
