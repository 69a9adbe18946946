/*
 * Pull-to-refresh callback for WoDeCheYuanActivity. It reloads page 1 through refreshHandler with
 * load type 2, the mode that replaces the list.
 */
package cn.talvaZo.com;

import cn.ixvito.com.OnRefreshListener;

/**
 * 列表下拉刷新回调
 */
class CheYuanRefreshCallback implements OnRefreshListener {
    final WoDeCheYuanActivity activity;

    CheYuanRefreshCallback(WoDeCheYuanActivity woDeCheYuanActivity) {
        this.activity = woDeCheYuanActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadData(1, this.activity.refreshHandler, 2);
    }
}
