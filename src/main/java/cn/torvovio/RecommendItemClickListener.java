/*
 * Starts a user check for a tapped recommendation when its getRegistered() or getAdded() returns
 * "0", passing its user id to RecommendFragment.checkUser; other taps and null items do nothing.
 */
package cn.torvovio;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ContactInfo2;

class RecommendItemClickListener implements AdapterView.OnItemClickListener
{
	final RecommendFragment fragment;
	RecommendItemClickListener(RecommendFragment f)
	{
		fragment = f;
	}

	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id)
	{
		ContactInfo2 c = (ContactInfo2) parent
				.getItemAtPosition(position);

		if (c != null
				&& (c.getRegistered().equals("0") || c
						.getAdded().equals("0")))
		{
			fragment.checkUser(c.getUserId());
		}
	}
}
