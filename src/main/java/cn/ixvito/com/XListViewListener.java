package cn.ixvito.com;

/**
 * XListView 的下拉刷新 / 上拉加载回调，与 XListViewListener2 相同。
 */
public interface XListViewListener extends XListViewListener2 {
}
