/*
 * Opens ShouCangZhuanXianXiangXiActivity for the tapped entry, passing it as a Parcelable under
 * "zhuanXianXiangXi". The position indexes activity.items directly. Unlike the cargo and truck
 * listeners, this one also passes the user number under "usernum". A slide transition is used on
 * API 5 and above.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ZhuanXianXiangXi;

class FavoriteRouteItemClickListener implements AdapterView.OnItemClickListener
{
	final ShouCangZhuanXian activity;

	FavoriteRouteItemClickListener(ShouCangZhuanXian activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id)
	{
		ZhuanXianXiangXi item=(ZhuanXianXiangXi)activity.items.get(position);
		Intent intent=new Intent(activity,ShouCangZhuanXianXiangXiActivity.class);
		Bundle bundle=new Bundle();
		bundle.putParcelable("zhuanXianXiangXi", item);
		bundle.putString("usernum", activity.userNum);
		intent.putExtras(bundle);
		activity.startActivity(intent);
		int version=Integer.valueOf(android.os.Build.VERSION.SDK);
		if(version>=5){
			activity.overridePendingTransition(R.anim.fade_in_right, R.anim.fade_out_left);
		}
	}
	
}
