/*
 * Fragment pager adapter fed with TabInfo entries at runtime. Each addTab appends an entry and
 * notifies the pager, and getCount is the number of entries. getItem builds the fragment from its
 * class name and stored arguments; FragmentPagerAdapter keeps fragments it has created, so getItem
 * runs only when the pager needs a new one.
 */
package cn.talvaZo.com;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter2 extends FragmentPagerAdapter
{

	private final ArrayList tabs = new ArrayList();
	private final Context context;

	TabPagerAdapter2(Context context, FragmentManager fm)
	{
		super(fm);
		this.context = context;
	}

	public void addTab(String title, Class fragmentClass, Bundle args)
	{
		TabInfo info = new TabInfo(title, fragmentClass, args);
		tabs.add(info);
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return tabs.size();
	}

	@Override
	public Fragment getItem(int position)
	{
		TabInfo info = ((TabInfo) tabs.get(position));
		return Fragment.instantiate(context, info.fragmentClass.getName(),
				info.args);
	}
	

	@Override
	public CharSequence getPageTitle(int position)
	{
		// The position must be within the added tabs, or the list access throws.
		return ((TabInfo) tabs.get(position)).title;
	}
}
