/*
 * Pull-to-refresh callback for WoDeHuoYuanActivity. It reloads page 1 through refreshHandler with
 * load type 2, the mode that replaces the list.
 */
package cn.talvaZo.com;

import cn.ixvito.com.OnRefreshListener;

class HuoYuanLoadMoreListener implements OnRefreshListener {
    final WoDeHuoYuanActivity activity;

    HuoYuanLoadMoreListener(WoDeHuoYuanActivity woDeHuoYuanActivity) {
        this.activity = woDeHuoYuanActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadData(1, this.activity.refreshHandler, 2);
    }
}
