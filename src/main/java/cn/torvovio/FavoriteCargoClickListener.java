/*
 * Opens the detail screen for a tapped favourite cargo entry. It takes the item at the tapped
 * position from FavoriteCargoFragment.cargos, passes it as the parcelable extra huoYuanXiangXi,
 * and on API level 5 or higher applies a slide-in-from-right transition.
 */
package cn.torvovio;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.HuoYuanXiangXi;
import cn.talvaZo.com.R;
import cn.talvaZo.com.ShouChangHuoYuanXiangXiActivity;

class FavoriteCargoClickListener implements AdapterView.OnItemClickListener
{
	final FavoriteCargoFragment fragment;
	
	FavoriteCargoClickListener(FavoriteCargoFragment f)
	{
		fragment = f;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id)
	{
		// position indexes cargos directly, the same list the adapter was built on, so the two
		// stay in step.
		HuoYuanXiangXi item = (HuoYuanXiangXi) fragment.cargos.get(position);
		
		Intent intent = new Intent(fragment.getActivity(), ShouChangHuoYuanXiangXiActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("huoYuanXiangXi", item);
		intent.putExtras(bundle);
		fragment.startActivity(intent);
		
		// Build.VERSION.SDK is the API level as a string; overridePendingTransition exists from
		// level 5, so older devices skip it.
		if (Integer.valueOf(Build.VERSION.SDK) >= 5)
		{
			fragment.getActivity().overridePendingTransition(R.anim.specail_filghs_in_from_right,
					R.anim.specail_filghs_out_from_left);
		}
	}
}
