/*
 * Scroll listener that adds onScrolledTo, which receives a View, to the standard scroll callbacks.
 */
package cn.ixvito.com;

import android.view.View;
import android.widget.AbsListView;

public interface XListViewScrollListener extends AbsListView.OnScrollListener {

	public void onScrolledTo(View view);

}
