/*
 * A pair of callbacks, onRefresh and onLoadMore, that a listener implements.
 */
package cn.ixvito.com;

public interface XListViewListener2
{
    public void onRefresh();

    public void onLoadMore();
}
