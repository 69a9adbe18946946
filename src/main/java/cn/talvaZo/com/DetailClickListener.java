/*
 * Handles taps on the cargo detail screen's back and favourite buttons, using state kept on the
 * shared activity. The favourite button toggles on the activity's favourited flag. When the flag
 * is unset, it stores the loaded detail map's fields through FavouriteDao. Otherwise it removes
 * the stored record by its id. Either way it then flips the button label and the flag to match, so
 * the next tap does the opposite.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.Toast;

import cn.quarivel.db.FavouriteDao;

/**
 * 绑定详情页按钮的点击事件
 *
 */
class DetailClickListener implements View.OnClickListener {

	final HuoyuanxiangxiActivity activity;
	
	/**
	 * 构造，传入 Activity 引用
	 */
	DetailClickListener(HuoyuanxiangxiActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		// 返回按钮
		if (v.getId() == R.id.huoyuan_xiangxi_back) {
			activity.finish();
		}
		
		if (v.getId() == R.id.huoyuan_xiangxi_bianji) {
			if (!activity.favourited) {
				// Every value is cast to String, so detail must already be loaded and non-null
				// here, and each field must hold a String or null.
				new FavouriteDao(activity).addFavourite(
						(String) activity.detail.get("_id"),
						(String) activity.detail.get("StartIDr"),
						(String) activity.detail.get("DestIDr"),
						(String) activity.detail.get("info"),
						(String) activity.detail.get("v_info"),
						(String) activity.detail.get("time"),
						(String) activity.detail.get("Linkman"),
						(String) activity.detail.get("info_source"),
						(String) activity.detail.get("phonestate"));
				activity.favouriteButton.setText("取消收藏");
				activity.favourited = true;
				Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
			}else {
				FavouriteDao dao=new FavouriteDao(activity) ;
				// Removal is keyed only by the record's id within the named table.
				dao.removeFavourite("huoyuanshouchang", (String) activity.detail.get("_id"));
				activity.favouriteButton.setText("收藏");
				activity.favourited = false;
				Toast.makeText(activity, "取消成功", Toast.LENGTH_SHORT).show();
			}
		}
		
	}

}
