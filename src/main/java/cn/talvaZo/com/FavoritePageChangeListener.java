/*
 * Page-change listener for ShouCangManagerActivity's pager. All three callbacks are empty, so
 * attaching it changes nothing about scrolling or page selection.
 */
package cn.talvaZo.com;

import android.support.v4.view.ViewPager;

class FavoritePageChangeListener implements ViewPager.OnPageChangeListener
{
	final ShouCangManagerActivity activity;

	FavoritePageChangeListener(ShouCangManagerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{

	}

	@Override
	public void onPageSelected(int position)
	{

	}

	@Override
	public void onPageScrollStateChanged(int state)
	{

	}
}
