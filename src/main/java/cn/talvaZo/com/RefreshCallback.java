/*
 * On pull-to-refresh, reloads page 1 through refreshHandler, passing 2 as the last argument, the
 * same code RequestListHandler reads from arg1 as a pull refresh.
 */
package cn.talvaZo.com;

import cn.ixvito.com.OnRefreshListener;

class RefreshCallback implements OnRefreshListener {
    final LocateRequestListActivity activity;

    RefreshCallback(LocateRequestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.startLoadThread(1, this.activity.refreshHandler, 2);
    }
}
