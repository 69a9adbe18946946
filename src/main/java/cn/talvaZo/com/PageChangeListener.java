package cn.talvaZo.com;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * 消息中心翻页监听:选中的页面重新加载。
 */
class PageChangeListener implements OnPageChangeListener {
	final InformationCenterActivity activity;

	PageChangeListener(InformationCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		((Fragment) this.activity.fragments.get(position)).onResume();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
