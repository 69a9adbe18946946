/*
 * Supplies the activity's fragments list to a ViewPager, one page for each entry in the static
 * tabTitles array, which also gives each tab its title. The fragments list must hold a fragment at
 * every index below tabTitles.length for getItem to succeed.
 */
package cn.talvaZo.com;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ManagementPagerAdapter extends FragmentPagerAdapter {
    final LocationManagementActivity activity;

    public ManagementPagerAdapter(LocationManagementActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return LocationManagementActivity.tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment)this.activity.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return LocationManagementActivity.tabTitles[position];
    }
}
