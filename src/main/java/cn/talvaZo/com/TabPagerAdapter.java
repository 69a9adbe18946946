package cn.talvaZo.com;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 消息中心分页适配器:页面取自 fragments,标题取自 titles。
 */
class TabPagerAdapter extends FragmentPagerAdapter {
	final InformationCenterActivity activity;

	TabPagerAdapter(InformationCenterActivity activity, FragmentManager manager) {
		super(manager);
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return InformationCenterActivity.titles.length;
	}

	@Override
	public Fragment getItem(int position) {
		return (Fragment) this.activity.fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return InformationCenterActivity.titles[position];
	}
}
