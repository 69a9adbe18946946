/*
 * Pull-to-refresh callback that reloads page 1 in mode 2, so CompanyListHandler replaces the list
 * and ends the refresh animation.
 */
package cn.talvaZo.com;

import cn.ixvito.com.OnRefreshListener;

class CompanyListRefreshCallback implements OnRefreshListener {
    final CompanyListActivity activity;

    CompanyListRefreshCallback(CompanyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(1, activity.loadHandler, 2);
    }
}
