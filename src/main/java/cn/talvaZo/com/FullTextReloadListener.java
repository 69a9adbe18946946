/*
 * On pull-to-refresh, asks the full-text screen to load page 1 in mode 2, the refresh mode that
 * replaces the list and stamps the update time.
 */
package cn.talvaZo.com;

import cn.ixvito.com.OnRefreshListener;

class FullTextReloadListener implements OnRefreshListener {

	final HuoyuanxinxiFullTextActivity activity;

	FullTextReloadListener(HuoyuanxinxiFullTextActivity activity){
		this.activity = activity;
	}	
	
	@Override
	public void onRefresh() {
		activity.startLoading(1, activity.pageHandler, 2);
	}

}
