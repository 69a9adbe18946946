/*
 * Pull-to-refresh callback for WoDeGuanZhuActivity. It reloads page 1 through refreshHandler with
 * load type 2, the mode that replaces the list.
 */
package cn.talvaZo.com;

import cn.ixvito.com.OnRefreshListener;

class GuanZhuLoadMoreListener implements OnRefreshListener {
    final WoDeGuanZhuActivity activity;

    GuanZhuLoadMoreListener(WoDeGuanZhuActivity woDeGuanZhuActivity) {
        this.activity = woDeGuanZhuActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadData(1, this.activity.refreshHandler, 2);
    }
}
