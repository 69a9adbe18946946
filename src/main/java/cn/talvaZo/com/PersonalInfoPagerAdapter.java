/*
 * Serves the activity's tab fragments to a ViewPager, taking the page count and titles from
 * tabTitles and each page from the fragments list.
 */
package cn.talvaZo.com;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 个人信息页面适配器
 * 
 */
public class PersonalInfoPagerAdapter extends FragmentPagerAdapter {

	final PersonalInfoActivity activity;

	public PersonalInfoPagerAdapter(PersonalInfoActivity myOuter, FragmentManager fm) {
		super(fm);
		this.activity = myOuter;
	}

	@Override
	public int getCount() {
		// The fragments list must hold at least this many entries, or getItem fails for the later
		// positions.
		return PersonalInfoActivity.tabTitles.length;
	}

	@Override
	public Fragment getItem(int position) {
		return (Fragment) this.activity.fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return PersonalInfoActivity.tabTitles[position];
	}
}
