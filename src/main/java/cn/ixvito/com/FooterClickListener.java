package cn.ixvito.com;

import android.view.View;

class FooterClickListener implements View.OnClickListener {

    final XListViewR owner;

    FooterClickListener(XListViewR paramXListView) {
        owner = paramXListView;
    }

    @Override
    public void onClick(View view) {
        owner.startLoadMore();
    }
}
