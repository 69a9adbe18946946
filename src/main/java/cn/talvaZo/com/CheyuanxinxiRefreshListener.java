/*
 * Pull-to-refresh reloads page 1 through the activity's loadHandler, tagged with load type 2.
 */
package cn.talvaZo.com;

import cn.ixvito.com.OnRefreshListener;

class CheyuanxinxiRefreshListener implements OnRefreshListener {

	final CheyuanxinxiActivity activity;

	CheyuanxinxiRefreshListener(CheyuanxinxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadPage(1, activity.loadHandler, 2);
	}

}
