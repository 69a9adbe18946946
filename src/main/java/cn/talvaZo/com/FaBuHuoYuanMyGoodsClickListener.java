/*
 * Opens the user's goods list from the goods publish screen. It passes the user number and the
 * current starting and destination ids, then applies a custom transition where the platform
 * supports it.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;

/**
 * button监听器，跳转到我的货源
 * 
 * 
 */
class FaBuHuoYuanMyGoodsClickListener implements View.OnClickListener
{
	// 外部类
	final FaBuHuoYuanActivity	activity;

	FaBuHuoYuanMyGoodsClickListener(FaBuHuoYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// 跳转到我的货源
		Intent intent = new Intent(activity, WoDeHuoYuanActivity.class);
		// 传递数据
		intent.putExtra("usernum", activity.userNum);
		// These ids carry whatever level was picked last, so they may name a province, a city or a
		// county.
		intent.putExtra("startid", activity.startCityId);
		intent.putExtra("destinationid", activity.destCityId);
		activity.startActivity(intent);
		// overridePendingTransition exists from SDK level 5, so older platforms use the default
		// transition.
		if (Integer.valueOf(Build.VERSION.SDK) >= 5)
		{
			activity.overridePendingTransition(R.anim.loaded_anim, R.anim.finish_anim);
		}
	}

}
