/*
 * Opens ShouChangHuoYuanXiangXiActivity for the tapped entry, passing it as a Parcelable under
 * "huoYuanXiangXi". The position indexes activity.items directly, so the adapter must show that
 * list in the same order. A slide transition is used on API 5 and above.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.HuoYuanXiangXi;

class FavoriteCargoItemClickListener implements AdapterView.OnItemClickListener
{
	final ShouCangHuoYuan activity;

	FavoriteCargoItemClickListener(ShouCangHuoYuan activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id)
	{
		HuoYuanXiangXi item=(HuoYuanXiangXi)activity.items.get(position);
		Intent intent=new Intent(activity,ShouChangHuoYuanXiangXiActivity.class);
		Bundle bundle=new Bundle();
		bundle.putParcelable("huoYuanXiangXi", item);
		intent.putExtras(bundle);
		activity.startActivity(intent);
		int version=Integer.valueOf(android.os.Build.VERSION.SDK);
		if(version>=5){
			activity.overridePendingTransition(R.anim.fade_in_right, R.anim.fade_out_left);
		}
	}
	
}
