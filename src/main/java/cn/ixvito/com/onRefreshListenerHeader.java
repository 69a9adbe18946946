package cn.ixvito.com;

/**
 * OnRefreshListener 的另一个名字，可同样交给 PullToRefreshListView.setOnRefreshListener。
 */
public interface onRefreshListenerHeader extends OnRefreshListener {
}
