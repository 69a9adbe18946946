/*
 * On pull-to-refresh, reloads page 1 in mode 2, the refresh mode that replaces the list rather
 * than appending to it.
 */
package cn.talvaZo.com;

import cn.ixvito.com.OnRefreshListener;

/**
 * 定义下拉刷新以后，后台执行的动作
 *
 */
class ListReloadListener implements OnRefreshListener {

	final HuoyuanxinxiActivity activity;
	
	/**
	 * 构造，传入 Activity 对象
	 */
	ListReloadListener(HuoyuanxinxiActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
		// 重载第一页数据
		activity.startLoading(1, activity.pageHandler, 2);
	}

}
