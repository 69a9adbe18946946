/*
 * Finishes the detail activity it was built with on any click on the attached view.
 */
package cn.talvaZo.com;

import android.view.View;

class CloseFavoriteRouteDetailListener implements View.OnClickListener
{
	final ShouCangZhuanXianXiangXiActivity activity;

	CloseFavoriteRouteDetailListener(
			ShouCangZhuanXianXiangXiActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
