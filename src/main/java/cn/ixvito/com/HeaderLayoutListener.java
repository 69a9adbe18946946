/*
 * One-shot layout listener. After a global layout, it stores the header content's laid-out height
 * in the owning XListViewR, then unregisters itself.
 */
package cn.ixvito.com;

import android.view.ViewTreeObserver;

class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final XListViewR owner;

    HeaderLayoutListener(XListViewR listView) {
        owner = listView;
    }

    @Override
    public void onGlobalLayout() {
        owner.headerViewHeight = owner.headerViewContent.getHeight();
        owner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
