/*
 * Keeps the activity in step with the selected tab: it records the page index, refreshes the edit
 * button and saves the index in preferences.
 */
package cn.talvaZo.com;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import cn.dorvoza.com.PrefsHelper;

/**
 * 个人信息页面监听器
 * 
 */
class PersonalInfoPageListener implements OnPageChangeListener {

	final PersonalInfoActivity activity;

	PersonalInfoPageListener(PersonalInfoActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageSelected(int position) {
		this.activity.currentIndex = position;
		this.activity.updateEditButton();
		// Saved as a decimal string, for example "2" for the third page.
		new PrefsHelper(this.activity).saveString("Biaoji", "biaoji", position + "");
	}
}
