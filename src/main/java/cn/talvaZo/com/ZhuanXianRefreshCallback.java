/*
 * Pull-to-refresh reloads page 1 in mode 2, which ZhuanXianHandler treats as a full replace and
 * which ends the refresh.
 */
package cn.talvaZo.com;

import cn.ixvito.com.OnRefreshListener;

class ZhuanXianRefreshCallback implements OnRefreshListener {
    ZhuanXianRefreshCallback(ZhuanXianXinXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadData(1, activity.handler, 2);
    }

     final ZhuanXianXinXiActivity activity;
}
