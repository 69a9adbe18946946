/*
 * Opens CompanyDetailActivity for the company in the activity's current detail. It passes the
 * company id, the user number and a fixed type of 1.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class ViewCompanyDetailListener implements View.OnClickListener
{
	final ShouCangZhuanXianXiangXiActivity activity;

	ViewCompanyDetailListener(ShouCangZhuanXianXiangXiActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent=new Intent(activity,CompanyDetailActivity.class);
		intent.putExtra("id", activity.detail.getCompanyId());
		intent.putExtra("usernum", activity.userNum);
		intent.putExtra("type",1);
		activity.startActivity(intent);
	}
}
