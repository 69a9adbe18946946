/*
 * Finishes the SearchCityActivity it holds whenever the attached view is clicked.
 */
package cn.talvaZo.com;

import android.view.View;

class CloseSearchCityListener implements View.OnClickListener
{
	final SearchCityActivity activity;

	CloseSearchCityListener(SearchCityActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
	
}
