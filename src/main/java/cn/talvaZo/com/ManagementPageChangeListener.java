/*
 * Calls onResume directly on the fragment of each page the ViewPager selects, so that fragment's
 * resume logic runs every time its tab is chosen, not only when the activity resumes; scroll
 * progress and scroll-state changes are ignored.
 */
package cn.talvaZo.com;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager.OnPageChangeListener;

class ManagementPageChangeListener implements OnPageChangeListener {
    final LocationManagementActivity activity;

    ManagementPageChangeListener(LocationManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ((Fragment)this.activity.fragments.get(position)).onResume();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
