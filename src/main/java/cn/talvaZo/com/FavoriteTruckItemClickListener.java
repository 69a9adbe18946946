/*
 * Opens ShouChangCheYuanXiangXiActivity for the tapped entry, passing it as a Parcelable under
 * "cheYuanXiangXi". The position indexes activity.items directly, so the adapter must show that
 * list in the same order. A slide transition is used on API 5 and above.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.CheYuanXiangXi;

class FavoriteTruckItemClickListener implements AdapterView.OnItemClickListener
{
	final ShouCangCheYuan activity;

	FavoriteTruckItemClickListener(ShouCangCheYuan activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id)
	{
		CheYuanXiangXi item=(CheYuanXiangXi)activity.items.get(position);
		Intent intent=new Intent(activity,ShouChangCheYuanXiangXiActivity.class);
		Bundle bundle=new Bundle();
		bundle.putParcelable("cheYuanXiangXi", item);
		intent.putExtras(bundle);
		activity.startActivity(intent);
		int version=Integer.valueOf(android.os.Build.VERSION.SDK);
		if(version>=5){
			activity.overridePendingTransition(R.anim.fade_in_right, R.anim.fade_out_left);
		}
	}
	
}
