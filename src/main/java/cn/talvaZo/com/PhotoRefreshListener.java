/*
 * Pull-to-refresh callback: it reloads page 1 of the photo list with request kind 2, which makes
 * PhotoListHandler replace the items.
 */
package cn.talvaZo.com;

import cn.ixvito.com.OnRefreshListener;

class PhotoRefreshListener implements OnRefreshListener {
	final XiangJiActivity activity;
	PhotoRefreshListener(XiangJiActivity act){
		activity=act;
	}
	@Override
	public void onRefresh() {//下拉刷新
			activity.requestData(1,activity.handler,2);
	}
}
