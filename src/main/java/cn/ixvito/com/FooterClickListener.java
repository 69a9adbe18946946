/*
 * Click handler that calls startLoadMore on its owning XListViewR.
 */
package cn.ixvito.com;

import android.view.View;

class FooterClickListener implements View.OnClickListener {

    final XListViewR owner;

    FooterClickListener(XListViewR listView) {
        owner = listView;
    }

    @Override
    public void onClick(View view) {
        owner.startLoadMore();
    }
}
