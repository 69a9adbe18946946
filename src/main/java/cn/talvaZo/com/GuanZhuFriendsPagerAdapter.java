/*
 * Feeds the friends screen's pager. The page count and the tab titles come from the static titles
 * array, and each page's fragment comes from the activity's fragments list at the same index.
 */
package cn.talvaZo.com;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class GuanZhuFriendsPagerAdapter extends FragmentPagerAdapter {
    final WoDeGuanZhuFriendsActivity activity;

    public GuanZhuFriendsPagerAdapter(WoDeGuanZhuFriendsActivity woDeGuanZhuFriendsActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = woDeGuanZhuFriendsActivity;
    }

    @Override
    public int getCount() {
        // The count follows titles, so fragments must hold at least as many entries, or getItem
        // fails for the last pages.
        return WoDeGuanZhuFriendsActivity.titles.length;
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) this.activity.fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return WoDeGuanZhuFriendsActivity.titles[i];
    }
}
