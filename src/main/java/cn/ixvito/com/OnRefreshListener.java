package cn.ixvito.com;

/**
 * 下拉刷新回调（PullToRefreshListView）。
 */
public interface OnRefreshListener {
	public void onRefresh();
}
