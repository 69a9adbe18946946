/*
 * Opens the vehicle detail screen for a tapped favourite. The item at the tapped position in
 * FavoriteVehicleFragment.vehicles goes as the parcelable extra cheYuanXiangXi to
 * ShouChangCheYuanXiangXiActivity, and on API level 5 or higher a slide transition from the right
 * is applied.
 */
package cn.torvovio;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.CheYuanXiangXi;
import cn.talvaZo.com.R;
import cn.talvaZo.com.ShouChangCheYuanXiangXiActivity;

class FavoriteVehicleClickListener implements AdapterView.OnItemClickListener
{
	final FavoriteVehicleFragment fragment;
	
	FavoriteVehicleClickListener(FavoriteVehicleFragment f)
	{
		fragment = f;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id)
	{
		// Writes the tapped position to the info log under the tag position.
		Log.i("position", "" + position);
		CheYuanXiangXi item = (CheYuanXiangXi) fragment.vehicles.get(position);
		
		Intent intent = new Intent(fragment.getActivity(), ShouChangCheYuanXiangXiActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("cheYuanXiangXi", item);
		intent.putExtras(bundle);
		fragment.startActivity(intent);
		
		// The API level string is parsed to an integer; the transition call needs level 5 or
		// higher.
		if (Integer.valueOf(Build.VERSION.SDK) >= 5)
		{
			fragment.getActivity().overridePendingTransition(R.anim.specail_filghs_in_from_right,
					R.anim.specail_filghs_out_from_left);
		}
	}
}
